// The mediation's bidding classes under the obfuscated names the InMobi bid result uses.
package com.velvovik.mediation.bidding

typealias c_2 = BiddingAdapter
typealias b_2 = BidResponse
