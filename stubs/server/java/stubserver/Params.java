/*
 * Stub server (stubs/server): reads the fields of the app's param classes. Many of them
 * (cn.calmeto.http.param.*) only have setters, because the app only writes them; the server reads
 * the parsed object's fields by name, walking up to BaseParam.
 */
package stubserver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class Params {

    private final Object param;

    private Params(Object param) {
        this.param = param;
    }

    static Params of(Object param) {
        return new Params(param);
    }

    Object get(String name) {
        for (Class<?> c = param.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(param);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    String str(String name) {
        Object v = get(name);
        return v == null ? null : String.valueOf(v).trim();
    }

    int i(String name, int def) {
        Object v = get(name);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    double d(String name) {
        Object v = get(name);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    boolean b(String name) {
        Object v = get(name);
        return v instanceof Boolean && (Boolean) v;
    }

    List<Integer> ints(String name) {
        Object v = get(name);
        if (!(v instanceof List)) {
            return Collections.emptyList();
        }
        List<Integer> out = new ArrayList<>();
        for (Object o : (List<?>) v) {
            if (o instanceof Number) {
                out.add(((Number) o).intValue());
            }
        }
        return out;
    }

    List<String> strs(String name) {
        Object v = get(name);
        if (!(v instanceof List)) {
            return Collections.emptyList();
        }
        List<String> out = new ArrayList<>();
        for (Object o : (List<?>) v) {
            if (o != null && !String.valueOf(o).trim().isEmpty()) {
                out.add(String.valueOf(o).trim());
            }
        }
        return out;
    }
}
