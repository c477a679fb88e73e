/*
 * Builds one SmallRye config and turns it into the object trees that the public static fields
 * hold, by reflection over the config classes. readConfig() has to run before anything else here,
 * since it sets both the config and the snapshot of property names that fill(), map() and
 * converter() read. fill() walks each root's fields, recurses into nested groups, hands Map fields
 * to map() and converts the rest. When nothing is set it falls back to an item default, then the
 * field's initial value, then an empty value. map() finds its keys by scanning the name snapshot,
 * and names() keeps a map that shares its group's prefix from taking that group's own items as
 * keys.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.amazon.dynamodb.runtime.DynamodbConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.logging.sentry.SentryConfig;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.TlsConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.HttpHostConfigSource;
import io.smallrye.config.Converters;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots that the startup steps and the beans read. readConfig() loads application.properties,
 * system properties and environment variables, and fills each root by the @ConfigRoot, @ConfigGroup and
 * @ConfigItem naming rules.
 */
public class Config {

    /**
     * Each public static field is a root. readConfig() finds them by reflection and replaces every
     * one with a fresh object on each call, so a reference taken before a later call keeps the old
     * values.
     */
    public static VertxConfiguration VertxConfiguration;
    public static DynamodbConfig DynamodbConfig;
    public static HttpServerConfig HttpServerConfig;
    public static HttpClientConfig HttpClientConfig;
    public static VertxConfig VertxConfig;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static MicrometerConfig MicrometerConfig;
    public static OidcConfig OidcConfig;
    public static TlsConfig TlsConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static SentryConfig SentryConfig_2;
    public static OpenApiRuntimeConfig OpenApiRuntimeConfig;
    public static SwaggerUiRuntimeConfig SwaggerUiRuntimeConfig_2;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static LogConfig LogConfig;
    public static LogBuildTimeConfig LogBuildTimeConfig;
    public static ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static PrometheusRuntimeConfig PrometheusRuntimeConfig;
    public static LocalesBuildTimeConfig LocalesBuildTimeConfig;
    public static HibernateValidatorBuildTimeConfig HibernateValidatorBuildTimeConfig;

    /**
     * Splits what follows a prefix into its first segment (group 1) and what comes after the next
     * dot (group 3). A segment is either a quoted run, which may contain dots, or a run with no
     * dots or quotes: x.y.z gives x and y.z, while "a.b".c gives "a.b", quotes kept, and c.
     */
    private static final Pattern SEGMENT = Pattern.compile("(\"[^\"]+\"|[^.\"]+)(\\.(.*))?");

    /**
     * Set by readConfig(), and fill() and converter() read values and converters from it, so they
     * need readConfig() to have run first.
     */
    private static SmallRyeConfig config;
    /**
     * The property names as they stood when readConfig() built the config. map() scans only this
     * list, so a name added to a source later never becomes a map key.
     */
    private static List<String> names;

    public static void readConfig() {
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        try {
            // Releases any config already registered so that the one set below takes its place. An
            // IllegalStateException from either call is ignored and the build goes ahead.
            ConfigProviderResolver.instance().releaseConfig(ConfigProviderResolver.instance().getConfig());
        } catch (IllegalStateException noConfigYet) {
        }
        // The host source gets ordinal Integer.MIN_VALUE + 100. In MicroProfile Config a higher
        // ordinal wins, so any other source that sets the same key overrides it.
        config = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL)
                .withSources(new HttpHostConfigSource(Integer.MIN_VALUE + 100)).build();
        QuarkusConfigFactory.setConfig(config);
        names = new ArrayList<>();
        // Taken after the config is registered and before any root is filled, because map() relies
        // on it.
        config.getPropertyNames().forEach(names::add);
        try {
            // getFields() returns only public fields, so the private SEGMENT, config and names are
            // never taken for roots. Every public field's type must carry @ConfigRoot, because its
            // name is read without a null check.
            for (Field root : Config.class.getFields()) {
                Class<?> type = root.getType();
                String name = type.getAnnotation(ConfigRoot.class).name();
                if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                    // A default root name drops a trailing Config or Configuration, with any
                    // RunTime, Runtime or BuildTime before it, and then hyphenates. A type named
                    // LiveReloadConfig would give live-reload, and so the prefix
                    // quarkus.live-reload.
                    name = hyphenate(type.getSimpleName().replaceAll("(RunTime|Runtime|BuildTime)?Config(uration)?$", ""));
                }
                root.set(null, fill(newInstance(type), name.equals(ConfigItem.PARENT) ? "quarkus" : "quarkus." + name));
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure aborts the whole read: roots already set keep their new objects
            // and the rest keep their earlier ones.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Fills the given group in place and returns it. Existing nested group objects are reused, so
     * values set by initializers survive unless a property or default replaces them.
     */
    private static Object fill(Object group, String prefix) throws ReflectiveOperationException {
        // Superclass fields are filled too, with the same prefix, walking up until Object.
        for (Class<?> c = group.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static, final and synthetic fields are not config items, so they are left as
                // they are.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                String name = itemName(field);
                // A parent-named field takes its group's own prefix instead of adding a segment.
                // Inside quarkus.datasource, a field username keys to quarkus.datasource.username,
                // while a parent-named group field passes quarkus.datasource on to its items.
                String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
                Class<?> type = field.getType();
                if (type.isAnnotationPresent(ConfigGroup.class)) {
                    field.set(group, fill(field.get(group) != null ? field.get(group) : newInstance(type), key));
                } else if (type == Map.class) {
                    // A parent-named map shares the group's prefix, so the group's own item names
                    // from names() are passed as siblings, to be skipped as map keys. A map with
                    // its own segment needs no such exclusion.
                    field.set(group, map(key, field.getGenericType(), name.equals(ConfigItem.PARENT) ? names(group.getClass()) : Set.of()));
                } else {
                    ConfigItem item = field.getAnnotation(ConfigItem.class);
                    // The value is null when no source sets the key.
                    String raw = config.getConfigValue(key).getValue();
                    // The @ConfigItem default applies only when no source sets the key and a
                    // default is declared. A field without @ConfigItem never gets one.
                    if (raw == null && item != null && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                        raw = item.defaultValue();
                    }
                    // Conversion uses the full generic type, so an Optional<Integer> or
                    // List<String> field gets the matching wrapper or collection converter.
                    Object value = raw == null ? null : converter(field.getGenericType()).convert(raw);
                    // A missing or null-converted value keeps the field's current value, and only
                    // if that is null does empty() supply one. A primitive field never reads as
                    // null, so an unset int with no default keeps its initial 0.
                    field.set(group, value != null ? value : Optional.ofNullable(field.get(group)).orElse(empty(type)));
                }
            }
        }
        return group;
    }

    /** A map's keys are the next name segments of the properties under its prefix. */
    private static Map<String, Object> map(String prefix, Type type, Set<String> siblings) throws ReflectiveOperationException {
        // Values here are filled groups, nested maps or converted scalars, depending on the map's
        // value type.
        Map<String, Object> map = new HashMap<>();
        // The value type is the second type argument, so the field must be declared with type
        // arguments, not as a raw Map.
        Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
        Class<?> valueClass = raw(valueType);
        // Several properties can share a key, and the first one met decides the entry. Example:
        // with prefix quarkus.datasource, the property quarkus.datasource.users.username leaves
        // users.username, which gives key users and rest username.
        for (String property : names) {
            if (!property.startsWith(prefix + ".")) {
                continue;
            }
            Matcher segments = SEGMENT.matcher(property.substring(prefix.length() + 1));
            // A remainder that does not match, such as one starting with an unclosed quote, is
            // skipped. So is a segment that names one of the enclosing group's own items.
            if (!segments.matches() || siblings.contains(segments.group(1))) {
                continue;
            }
            String segment = segments.group(1);
            // The key drops the quotes, so "a.b" becomes a.b. The next prefix below keeps them, so
            // nested lookups still match the real property names.
            String key = segment.replace("\"", "");
            String rest = segments.group(3);
            // For a group value, a key is taken only when the rest begins with one of the group's
            // item names. A property such as users.username is therefore ignored under a group
            // that has no username item.
            if (map.containsKey(key) || (valueClass.isAnnotationPresent(ConfigGroup.class)
                    && (rest == null || !names(valueClass).contains(rest.split("\\.")[0])))) {
                continue;
            }
            String next = prefix + "." + segment;
            if (valueClass.isAnnotationPresent(ConfigGroup.class)) {
                // One fill() reads every property under this key from a fresh instance, which is
                // why later properties with the same key are skipped.
                map.put(key, fill(newInstance(valueClass), next));
            } else if (valueClass == Map.class) {
                // For a map of maps, valueType is itself the inner Map type, so the recursive call
                // reads the inner value type from it and scans every name under next at once.
                map.put(key, map(next, valueType, Set.of()));
            } else if (rest == null) {
                // A scalar entry is made only from a property that ends at the key, such as
                // prefix.k and not prefix.k.x. A deeper property does not mark the key, so a later
                // exact one still adds it.
                map.put(key, converter(valueType).convert(config.getConfigValue(next).getValue()));
            }
        }
        return map;
    }

    /** The item names that a group answers to, with those of its parent-named groups. */
    private static Set<String> names(Class<?> group) {
        // Every declared field counts here, with no static or final filter as in fill().
        // Parent-named group fields add their names recursively, and a parent-named map adds none.
        Set<String> names = new HashSet<>();
        for (Class<?> c = group; c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String name = itemName(field);
                if (!name.equals(ConfigItem.PARENT)) {
                    names.add(name);
                } else if (field.getType().isAnnotationPresent(ConfigGroup.class)) {
                    names.addAll(names(field.getType()));
                }
            }
        }
        return names;
    }

    private static String itemName(Field field) {
        ConfigItem item = field.getAnnotation(ConfigItem.class);
        String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
        if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
            return hyphenate(field.getName());
        }
        return name.equals(ConfigItem.ELEMENT_NAME) ? field.getName() : name;
    }

    /**
     * Two passes: the first splits a lower-case letter or digit from a following capital, and the
     * second splits an acronym from a capitalised word. HTTPServer has no lower-to-upper pair,
     * then P before Se gives HTTP-Server, lower-cased to http-server.
     */
    private static String hyphenate(String name) {
        return name.replaceAll("([a-z0-9])([A-Z])", "$1-$2").replaceAll("([A-Z])([A-Z][a-z])", "$1-$2").toLowerCase();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Converter<?> converter(Type type) {
        // Wrapper and collection types are unwrapped recursively to their element converter, so
        // Optional<List<String>> gives an optional over a list converter. Any other non-enum class
        // needs a converter that config can supply through requireConverter.
        Class<?> raw = raw(type);
        if (raw.isEnum()) {
            return new HyphenateEnumConverter(raw);
        } else if (raw == Optional.class) {
            return Converters.newOptionalConverter(converter(((ParameterizedType) type).getActualTypeArguments()[0]));
        } else if (raw == OptionalInt.class) {
            // OptionalInt and OptionalLong carry no type argument, so they build on the Integer
            // and Long converters.
            return Converters.newOptionalIntConverter(config.requireConverter(Integer.class));
        } else if (raw == OptionalLong.class) {
            return Converters.newOptionalLongConverter(config.requireConverter(Long.class));
        } else if (raw == List.class || raw == Set.class) {
            Converter item = converter(((ParameterizedType) type).getActualTypeArguments()[0]);
            // List builds an ArrayList and Set a HashSet. A field declared as any other collection
            // type reaches requireConverter instead.
            return raw == List.class ? Converters.newCollectionConverter(item, ArrayList::new)
                    : Converters.newCollectionConverter(item, HashSet::new);
        }
        return config.requireConverter(raw);
    }

    /**
     * Gives empty wrappers, a HashSet for a Set and an ArrayList for any other collection type,
     * otherwise null.
     */
    private static Object empty(Class<?> type) {
        if (type == Optional.class) {
            return Optional.empty();
        } else if (type == OptionalInt.class) {
            return OptionalInt.empty();
        } else if (type == OptionalLong.class) {
            return OptionalLong.empty();
        } else if (Collection.class.isAssignableFrom(type)) {
            return type == Set.class ? new HashSet<>() : new ArrayList<>();
        }
        return null;
    }

    private static Class<?> raw(Type type) {
        // A type that is neither a Class nor a ParameterizedType, such as a wildcard or a type
        // variable, fails this cast, so config fields must use concrete type arguments.
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
        // Needs a no-argument constructor. Making it accessible lets a private or package-private
        // one be used.
        var constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
