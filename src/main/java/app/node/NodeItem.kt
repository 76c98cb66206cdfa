package app.node

/** A node that an encoder's handler may take. */
interface NodeItem
