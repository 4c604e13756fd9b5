/*
 * Two-argument callbacks selected by kind. Kinds 0 and 1 look up a serializer for a class and its
 * type arguments in the empty serializers module, and kind 1 makes the result nullable. The
 * remaining kinds act as fold operations over coroutine context elements. They join element texts
 * into a string, merge or add to contexts, count elements, and count or find ThreadContextElement
 * entries; otherwise they pass the accumulator through.
 */
package serialization;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ThreadContextElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.modules.SerializersModuleKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import serialization.adapters.TypeArgumentClassifier;


public final class SerializerModuleFactory implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; values outside 0..9 fall to the pass-through default.
     */
    public final int kind;

    public SerializerModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                kotlin.reflect.KClass clazz = (kotlin.reflect.KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // The true flag asks the library to throw when a type argument has no serializer,
                // and checkNotNull then guards the returned list.
                List argumentSerializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(argumentSerializers);
                // Yields null when clazz has no serializer; the third argument supplies the
                // element classifier the library uses when clazz is an array.
                return SerializersKt.parametrizedSerializerOrNull(clazz, argumentSerializers, new TypeArgumentClassifier(0, types));
            }
            case 1: {
                kotlin.reflect.KClass clazz = (kotlin.reflect.KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                List argumentSerializers = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(argumentSerializers);
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(clazz, argumentSerializers, new TypeArgumentClassifier(1, types));
                // Case 1 wraps a found serializer with getNullable and passes a null lookup through
                // as null.
                if (serializer != null) {
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
            }
            case 2: {
                String acc = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                if (acc.length() == 0) {
                    // Folding three elements from "" gives "A, B, C": the first element is written
                    // bare, and each later one follows a comma and space.
                    return element.toString();
                }
                return acc + ", " + element;
            }
            case 3: {
                CoroutineContext acc = (CoroutineContext) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext result = element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(result, "element");
                // Removes element's key from acc first, so the new element replaces any older one
                // with that key. The entry under ContinuationInterceptor.Key always ends up as the
                // last element of the outermost CombinedContext.
                CoroutineContext remaining = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // An empty remainder means element was the only entry, so it is returned alone.
                if (remaining != empty) {
                    ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = remaining.get(interceptorKey);
                    if (interceptor == null) {
                        return new CombinedContext(remaining, element);
                    }
                    CoroutineContext rest = remaining.minusKey(interceptorKey);
                    if (rest == empty) {
                        // With only the interceptor left, element goes in front of it; for
                        // example, acc [Dispatcher] plus Name gives [Name, Dispatcher].
                        return new CombinedContext(result, interceptor);
                    }
                    // For example, acc [Job, Dispatcher] plus Name gives ((Job, Name),
                    // Dispatcher).
                    return new CombinedContext(new CombinedContext(rest, element), interceptor);
                }
                return result;
            }
            case 4: {
                Boolean acc = (Boolean) first;
                acc.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return acc;
            }
            case 5:
                // Adds the element to the context, and plus replaces any element that has the same
                // key.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 6:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 7: {
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Counts elements regardless of their type; folding from 0 over three elements
                // gives 3.
                return count + 1;
            }
            case 8: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Only ThreadContextElement elements change the accumulator. A non-Integer accumulator counts as
                // 1, a zero returns the element itself, and otherwise the count grows by one (2
                // becomes 3).
                if (element instanceof ThreadContextElement) {
                    Integer count = first instanceof Integer ? (Integer) first : null;
                    int countValue = count != null ? count : 1;
                    return countValue == 0 ? element : Integer.valueOf(countValue + 1);
                }
                return first;
            }
            case 9: {
                ThreadContextElement found = (ThreadContextElement) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Keeps the first ThreadContextElement found; once one is set, later elements are ignored.
                return found == null ? element instanceof ThreadContextElement ? (ThreadContextElement) element : null : found;
            }
            default: {
                Object acc = first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return acc;
            }
        }
    }
}
