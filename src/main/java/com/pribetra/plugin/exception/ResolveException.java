package com.pribetra.plugin.exception;

/**
 * Thrown when no identifier source yields an identifier.
 */
public class ResolveException extends Exception {
    /**
     * Carries no message or cause, so it does not say which source failed.
     */
    public ResolveException() {
    }
}
