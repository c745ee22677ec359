// Stand-in for RxHttp (not served by any registry): names a parser class; the toXxx() extension
// it would generate (toResponse for name = "Response") is written by hand in stubs.
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Parser(val name: String)
