/*
 * Returns the first annotation of type T in the array, or null.
 */
package app.net.converter.response.body

private inline fun <reified T:Annotation> Array<Annotation>.findAnnotation():T?{
    return this.find { it is T } as T?
}
