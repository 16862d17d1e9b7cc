package app.state

/**
 * Represents a UI state that does not include content
 */
sealed class EmptyState {
    /**
     * Each check tests the whole family, so Default and the message variant both match. For
     * example, isLoading() is true for LoadingMessage("x").
     */
    fun isLoading(): Boolean = this is Loading
    fun isFailure(): Boolean = this is Failure
    fun hasContent(): Boolean = this is HasContent
    fun isEmpty(): Boolean = this is Empty

    /**
     * Represents an [EmptyState] where a failure has occurred, with an optional message
     */
    abstract class Failure : EmptyState() {
        /**
         * Default uses this text as is. FailureMessage appends its message in brackets.
         */
        override fun toString(): String = "EmptyState.Failure"

        /**
         * Represents a [Failure] without a message
         */
        object Default : Failure()

        /**
         * Represents an [Failure] with a given message
         *
         * @property message the message of the [Failure]
         */
        class FailureMessage(val message: String) : Failure() {
            /**
             * A message variant never equals its Default object.
             */
            override fun equals(other: Any?): Boolean =
                this === other || other is FailureMessage && message == other.message

            /**
             * The xor with a constant unique to each class makes equal messages in different
             * message classes hash differently. equals already keeps them apart.
             */
            override fun hashCode(): Int = message.hashCode() xor 0x392b79ba

            /**
             * For example, FailureMessage("offline") prints "EmptyState.Failure[offline]".
             */
            override fun toString(): String = "${super.toString()}[$message]"
        }
    }

    /**
     * Represents an [EmptyState] where the UI layers are loading some content, with an optional message
     */
    abstract class Loading : EmptyState() {
        override fun toString(): String = "EmptyState.Loading"

        /**
         * Represents a [Loading] without a message
         */
        object Default : Loading()

        /**
         * Represents an [Loading] with a given message
         *
         * @property message the message of the [Loading]
         */
        class LoadingMessage(val message: String) : Loading() {
            /**
             * Equal only to another LoadingMessage with the same text, never to FailureMessage or
             * EmptyMessage.
             */
            override fun equals(other: Any?): Boolean =
                this === other || other is LoadingMessage && message == other.message

            override fun hashCode(): Int = message.hashCode() xor 0x5976576c

            override fun toString(): String = "${super.toString()}[$message]"
        }
    }

    /**
     * Represents an [EmptyState] where there the UI layers have no data, with an optional message
     */
    abstract class Empty : EmptyState() {
        override fun toString(): String = "EmptyState.Empty"

        /**
         * Represents an [Empty] without a message
         */
        object Default : Empty()

        /**
         * Represents an [Empty] with a given message
         *
         * @property message the message of the [Empty]
         */
        class EmptyMessage(val message: String) : Empty() {
            override fun equals(other: Any?): Boolean =
                this === other || other is EmptyMessage && message == other.message

            /**
             * The literal is outside Int range and so is a Long. toInt() keeps the same 32 bits so
             * it can be xored with an Int hash.
             */
            override fun hashCode(): Int = message.hashCode() xor 0xa19bb7fd.toInt()

            override fun toString(): String = "${super.toString()}[$message]"
        }

    }

    /**
     * Represents an [EmptyState] where there the UI layers have content to display
     */
    object HasContent : EmptyState() {
        /**
         * A single object, so every HasContent compares equal by identity.
         */
        override fun toString(): String = "EmptyState.HasContent"
    }
}
