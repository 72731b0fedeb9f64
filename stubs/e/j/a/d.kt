/*
 * Stand-in for NetworkResponseAdapter's response wrapper (not served), under the name R8 gave it:
 * the four cases that ApiService's calls end in. NetworkResponseCallAdapterFactory makes them.
 */
package e.j.a

import java.io.IOException

sealed class d<out T : Any, out U : Any> {

    /** Success: the body and the HTTP code. */
    class c<T : Any, U : Any>(val a: T, val b: Int) : e.j.a.d<T, U>()

    /** The server answered with an error status: its error body (null when unreadable) and the HTTP code. */
    class b<T : Any, U : Any>(val a: U?, val b: Int) : e.j.a.d<T, U>()

    /** The request never got an answer. */
    class a<T : Any, U : Any>(val a: IOException) : e.j.a.d<T, U>()

    /** Anything else, such as a body that could not be read. */
    class d<T : Any, U : Any>(val a: Throwable?) : e.j.a.d<T, U>()
}
