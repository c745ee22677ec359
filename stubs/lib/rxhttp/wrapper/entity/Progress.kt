// Stand-in for RxHttp (not served by any registry): download progress, in percent.
package rxhttp.wrapper.entity

/**
 * Only the percent is kept; the library's Progress also carries the current and total byte counts.
 */
class Progress(val progress: Int)
