/*
 * Lists seven failure kinds, from an empty pay-system id to server connection errors.
 */
package com.evnodor.junfutongnewsdk.evnodor;

/**
 * 
 * 异常类型
 */
public enum JTPExceptionType {
	PAY_SYSTEM_ID_EMPTY,
	DATA_EXCEPTION,
	GET_PAY_METHOD_FAILED,
	ENCRYPT_EXCEPTION,
	DECRYPT_EXCEPTION,
	RETURN_ERROR_DATA,
	SERVER_CONNECTION_EXCEPTION
}
