/*
 * Only two choices, so a when over them is exhaustive.
 */
package auth.session

/**
 * What the API asks the client to do with the session it returns: store it, or keep the one it
 * has.
 */
enum class SessionUpdateAction {
    Set,
    Ignore,
}
