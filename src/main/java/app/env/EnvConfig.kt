/*
 * Holds an integer environment type fixed at construction.
 */
package app.env

class EnvConfig(val envType: Int)
