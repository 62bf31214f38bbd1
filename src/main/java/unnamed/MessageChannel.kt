/*
 * Maps channel strings to the two channel constants; fromValue compares the string against each
 * value and returns NOTIFICATION for null or unmatched input.
 */
package unnamed

enum class MessageChannel(val value: String) {

    IAM("iam"),

    NOTIFICATION("notification");

    fun matches(otherName: String): Boolean {
        return this.value == otherName
    }

    override fun toString(): String {
        return value
    }

    companion object {

        fun fromValue(channelId: String?): MessageChannel {
            return MessageChannel.values()
                    .firstOrNull { it.matches(channelId ?: "") }
                    ?: NOTIFICATION
        }
    }
}
