package errors

/** An ad unit id the network can never serve (checked: the adapter's constructor throws it). */
class InvalidIdException(message: String) : Exception(message)
