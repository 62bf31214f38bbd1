/*
 * A sealed result state: loading, success holding a value, or error holding an Error.
 */
package com.jalroza.domain.utils

sealed class Status<T>  {

  class OnLoading<T> : Status<T>()

  data class OnSuccess<T>(val value:T) : Status<T>()

  data class OnError<T>(val error: Error) : Status<T>()


}
