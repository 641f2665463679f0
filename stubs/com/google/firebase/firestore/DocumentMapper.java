// Part of the Firestore stand-in (see FirebaseFirestore.java): turns the app's objects into
// document fields and back, the bean way Firestore does it (getters/setters and public fields,
// whole numbers stored as Long, fractions as Double, nested objects as maps).
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {
    private DocumentMapper() {
    }

    static Map<String, Object> toFields(Object bean) {
        Object value = toValue(bean);
        if (!(value instanceof Map)) {
            throw new IllegalArgumentException("A document must be a map or an object, not " + bean);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> fields = (Map<String, Object>) value;
        return fields;
    }

    static Object toValue(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long
                || o instanceof Double || o instanceof Date) {
            return o;
        }
        if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
            return ((Number) o).longValue();
        }
        if (o instanceof Float) {
            return ((Float) o).doubleValue();
        }
        if (o instanceof Character) {
            return o.toString();
        }
        if (o instanceof Enum) {
            return ((Enum<?>) o).name();
        }
        if (o instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                map.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            }
            return map;
        }
        if (o instanceof Iterable) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Iterable<?>) o) {
                list.add(toValue(item));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Method m : o.getClass().getMethods()) {
            String property = propertyOf(m);
            if (property != null) {
                map.put(property, toValue(invoke(m, o)));
            }
        }
        for (Field f : o.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !map.containsKey(f.getName())) {
                try {
                    map.put(f.getName(), toValue(f.get(o)));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    private static String propertyOf(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterCount() != 0
                || m.getDeclaringClass() == Object.class) {
            return null;
        }
        String name = m.getName();
        int cut;
        if (name.startsWith("get") && name.length() > 3) {
            cut = 3;
        } else if (name.startsWith("is") && name.length() > 2
                && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
            cut = 2;
        } else {
            return null;
        }
        String rest = name.substring(cut);
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    private static Object invoke(Method m, Object o) {
        try {
            return m.invoke(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + m.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> fields) {
        return (Map<String, Object>) toValue(fields);
    }

    static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                set(bean, e.getKey(), e.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not make a " + type.getName() + " from a document", e);
        }
    }

    private static void set(Object bean, String property, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
        for (Method m : bean.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                m.invoke(bean, convert(value, m.getParameterTypes()[0]));
                return;
            }
        }
        try {
            Field f = bean.getClass().getField(property);
            if (!Modifier.isStatic(f.getModifiers())) {
                f.set(bean, convert(value, f.getType()));
            }
        } catch (NoSuchFieldException ignored) {
            // Firestore skips document fields the class has no place for.
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Class<?> type) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == double.class || type == Double.class) return n.doubleValue();
            if (type == float.class || type == Float.class) return n.floatValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        if (value instanceof String && type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, (String) value);
        }
        if (value instanceof Map && !Map.class.isAssignableFrom(type) && type != Object.class) {
            return toObject((Map<String, Object>) value, type);
        }
        return value;
    }
}
