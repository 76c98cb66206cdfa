package errors

/** An ad type the network does not serve. */
class UnexpectedAdTypeException : IllegalArgumentException("Unexpected ad type")
