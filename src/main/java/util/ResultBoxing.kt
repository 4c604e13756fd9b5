@file:JvmName("ResultBoxing")

package util

/** Boxes the value a suspend function returning a Result finished with, as a kotlin.Result. */
fun boxResult(value: Any?): Any = Result.success(value)
