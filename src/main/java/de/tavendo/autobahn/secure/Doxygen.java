package de.tavendo.autobahn.secure;

/**
 * Documentation fake class (used by Doxygen). ... "secure" WebSocket.
 */
abstract class Doxygen {

}
