package errors

/** An ad configuration key that is absent, empty or zero. */
class MissingKeyException(val key: String) : RuntimeException("Missing key: $key")
