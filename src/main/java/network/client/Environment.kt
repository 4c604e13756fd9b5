/*
 * Exhaustive when expressions over it stop compiling if a value is added.
 */
package network.client

/**
 * Which deployment of the service the SDK talks to.
 */
enum class Environment {
    Production,
    Staging,
}
