// Stand-in for RxHttp (not served by any registry): marks the field holding the base URL that
// relative request URLs are resolved against (read by the hand-written rxhttp.wrapper.param.RxHttp).
package rxhttp.wrapper.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDomain
