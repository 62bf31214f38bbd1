/*
 * Pairs an influence id with its message channel; both properties are open.
 */
package unnamed

open class InfluenceAttribution(open val influenceId: String, open val channel: MessageChannel)
