// SuperAwesome's request options under the obfuscated name the banner uses.
package B4

typealias n_2 = options.RequestOptions
