/*
 * Gives java.text.NumberFormat the name SessionService, the declared type of NetworkServices'
 * price formatter.
 */
package com.velvovik.internal.services

typealias SessionService = java.text.NumberFormat
