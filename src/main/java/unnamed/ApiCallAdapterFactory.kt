/*
 * Plugs into Retrofit's adapter lookup, which asks each factory in turn and takes the first
 * adapter that is not null.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/** Lets Retrofit interface methods return [ApiCall]; the type argument is the body type. */
class ApiCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Any other return type gets null, so Retrofit moves on to the next factory.
        if (getRawType(returnType) != ApiCall::class.java) return null
        // A raw ApiCall has no body type to read, so building the service method fails here.
        require(returnType is ParameterizedType) { "ApiCall must be declared as ApiCall<Body>" }
        // The upper bound turns a wildcard such as ApiCall<? extends Foo> into Foo, which the
        // converter then reads the body as.
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any?, ApiCall<Any?>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any?>): ApiCall<Any?> = ApiCall(call)
        }
    }
}
