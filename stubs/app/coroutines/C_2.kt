// Stand-in for the coroutine scope that a launched block receives, under its obfuscated name app.coroutines.C_2.
package app.coroutines

interface C_2 : n6.e_2
