/*
 * BearerAuth carries an access token; NoAuth is one shared object without one.
 */
package network.client

/**
 * How one API request is authorized.
 */
sealed interface ClientAuth

class BearerAuth(val accessToken: String) : ClientAuth

object NoAuth : ClientAuth
