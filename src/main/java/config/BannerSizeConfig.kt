/*
 * Makes ads.BannerSizeConfig available under the config package.
 */
package config

typealias BannerSizeConfig = ads.BannerSizeConfig
