package serialization;

import java.util.ArrayList;
import java.util.List;

import n5.s0_2;

import s5.w_2;

/**
 * Two-argument functions chosen by kind. Cases 0 and 1 look up a serializer for a class and its
 * type arguments; the rest are fold steps over elements.
 */
public final class SerializerModuleFactory implements e5.p_2 {
    public final int kind;

    public SerializerModuleFactory(int i) {
        this.kind = i;
    }

    @Override // e5.p_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                i5.b_2 clazz = (i5.b_2) obj;
                List types = (List) obj2;
                f5.h.e(clazz, "clazz");
                f5.h.e(types, "types");
                ArrayList argumentSerializers = a.a_2.P(N5.f_2.a, types, true);
                f5.h.b(argumentSerializers);
                return a.a_2.E(clazz, argumentSerializers, new G5.m_2(0, types));
            }
            case 1: {
                i5.b_2 clazz = (i5.b_2) obj;
                List types = (List) obj2;
                f5.h.e(clazz, "clazz");
                f5.h.e(types, "types");
                ArrayList argumentSerializers = a.a_2.P(N5.f_2.a, types, true);
                f5.h.b(argumentSerializers);
                SerializerSource serializer = a.a_2.E(clazz, argumentSerializers, new G5.m_2(1, types));
                // Case 1 wraps a found serializer with c1.a_2.e0 and passes a null lookup through
                // as null.
                if (serializer != null) {
                    return c1.a_2.e0(serializer);
                }
                return null;
            }
            case 2: {
                String str = (String) obj;
                V4.f_2 element = (V4.f_2) obj2;
                f5.h.e(str, "acc");
                f5.h.e(element, "element");
                // Joins elements with ", ", with no leading separator. Example: ("", A) gives "A",
                // then ("A", B) gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            case 3: {
                V4.h acc = (V4.h) obj;
                V4.f_2 element = (V4.f_2) obj2;
                V4.h result = element;
                f5.h.e(acc, "acc");
                f5.h.e(result, "element");
                // Removes element's key from acc first, so the new element replaces any older one
                // with that key. The entry under V4.d_2.d always ends up as the first argument of
                // the outermost V4.b_2.
                V4.h remaining = acc.q(element.getKey());
                V4.i_2 empty = V4.i_2.d;
                if (remaining != empty) {
                    V4.d_2 interceptorKey = V4.d_2.d;
                    V4.e_2 interceptor = (V4.e_2) remaining.w(interceptorKey);
                    if (interceptor == null) {
                        return new V4.b_2(element, remaining);
                    }
                    V4.h rest = remaining.q(interceptorKey);
                    if (rest == empty) {
                        return new V4.b_2(interceptor, result);
                    }
                    return new V4.b_2(interceptor, new V4.b_2(element, rest));
                }
                // If nothing else remains in acc, element alone is the result.
                return result;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                // Cases 4 and default ignore element and return the accumulator unchanged.
                bool.booleanValue();
                V4.f_2 element = (V4.f_2) obj2;
                return bool;
            }
            case 5:
                return ((V4.h) obj).t((V4.f_2) obj2);
            case 6:
                return ((V4.h) obj).t((V4.f_2) obj2);
            case 7: {
                int intValue = (Integer) obj;
                V4.f_2 element = (V4.f_2) obj2;
                // Counts elements: each step adds one to the accumulator.
                return intValue + 1;
            }
            case 8: {
                V4.f_2 element = (V4.f_2) obj2;
                // Only s0_2 elements change the accumulator. A non-Integer accumulator counts as
                // 1, a zero returns the element itself, and otherwise the count grows by one (2
                // becomes 3).
                if (element instanceof s0_2) {
                    Integer count = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = count != null ? count : 1;
                    return intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return obj;
            }
            case 9: {
                s0_2 found = (s0_2) obj;
                V4.f_2 element = (V4.f_2) obj2;
                // Keeps the first s0_2 found; once one is set, later elements are ignored.
                return found == null ? element instanceof s0_2 ? (s0_2) element : null : found;
            }
            default: {
                w_2 w = (w_2) obj;
                V4.f_2 element = (V4.f_2) obj2;
                return w;
            }
        }
    }
}
