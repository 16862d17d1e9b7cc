/*
 * Exception that carries only a nullable message, which is passed straight to Exception.
 */
package app.net.et.exception

class GenericException(message: String?) : Exception(message)
