/*
 * Builds the bean container offline. main indexes the BEANS classes plus every class in the
 * smallrye-health jar, runs ArC's BeanProcessor over that index with extra beans from
 * registerSyntheticBeans, writes the processor's output into the given folder, rewrites the
 * library classes ArC asked to transform, and finally writes the Swagger UI index page. Synthetic
 * beans never build objects themselves: each one fetches a Supplier from ArcRecorder.supplierMap
 * at runtime, under a key derived from the class name and qualifier. The startup steps must
 * therefore fill that map before those beans are requested.
 */
package io.quarkus.runner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.jar.JarFile;

import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

import org.jboss.jandex.ArrayType;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.Type;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanDefiningAnnotation;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.BytecodeTransformer;
import io.quarkus.arc.processor.BeanArchives;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.gizmo.BytecodeCreator;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;
import io.quarkus.runtime.generated.Config;
import io.smallrye.openapi.ui.IndexHtmlCreator;
import io.smallrye.openapi.ui.Option;

/**
 * Writes, at process-classes, what the build would otherwise generate: the bean container (its
 * ComponentsProvider and bean classes, made by ArC's processor from the bean classes below) and the
 * Swagger UI page. Run with the output folder (target/classes) as its argument.
 */
public class BuildResources {

    /** The bean classes that the handlers and recorders look up, and the qualifiers they use. */
    static final String[] BEANS = {
            "org.projectnessie.server.filters.SinglePageAppRoutingFilter",
            "io.smallrye.config.inject.ConfigProducer",
            "io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory",
            "io.quarkus.agroal.runtime.health.DataSourceHealthCheck",
            "io.quarkus.agroal.runtime.DataSources",
            "io.quarkus.jdbc.postgresql.runtime.PostgreSQLAgroalConnectionConfigurer",
            "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers",
            "io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager",
            "io.quarkus.vertx.runtime.VertxProducer",
            "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.quarkus.vertx.http.runtime.CurrentRequestProducer",
            "io.quarkus.security.runtime.SecurityIdentityAssociation",
            "io.quarkus.security.runtime.IdentityProviderManagerCreator",
            "io.quarkus.security.runtime.SecurityIdentityProxy",
            "io.quarkus.security.runtime.X509IdentityProvider",
            "io.quarkus.security.spi.runtime.AuthorizationController",
            "io.quarkus.vertx.http.runtime.security.HttpAuthenticator",
            "io.quarkus.vertx.http.runtime.security.HttpAuthorizer",
            "io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
            "io.quarkus.oidc.runtime.OidcAuthenticationMechanism",
            "io.quarkus.oidc.runtime.OidcJsonWebTokenProducer",
            "io.quarkus.oidc.runtime.OidcTokenCredentialProducer",
            "io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer",
            "io.quarkus.oidc.runtime.OidcIdentityProvider",
            "io.quarkus.oidc.runtime.DefaultTenantConfigResolver",
            "io.quarkus.oidc.runtime.DefaultTokenStateManager",
            "io.quarkus.oidc.runtime.OidcSessionImpl",
            "io.quarkus.micrometer.runtime.ClockProvider",
            "io.quarkus.micrometer.runtime.CompositeRegistryCreator",
            "io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider",
            "io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer",
            "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService",
            "org.eclipse.microprofile.config.inject.ConfigProperty",
            "org.eclipse.microprofile.health.Liveness",
            "org.eclipse.microprofile.health.Readiness",
            "org.eclipse.microprofile.health.Startup",
            "io.smallrye.health.api.Wellness",
            "io.smallrye.health.api.HealthGroup",
            "io.quarkus.oidc.IdToken",
            "io.quarkus.agroal.DataSource",
            "io.quarkus.agroal.runtime.JdbcDriver",
            "io.quarkus.runtime.annotations.CommandLineArguments",
            "io.quarkus.netty.MainEventLoopGroup",
            "io.quarkus.netty.BossEventLoopGroup" };

    /** The synthetic beans whose instances the steps put in ArcRecorder.supplierMap: class, qualifier, more types. */
    static final String[][] SYNTHETIC = {
            { "io.quarkus.mongodb.runtime.MongoClientSupport" },
            { "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport" },
            { "io.quarkus.agroal.runtime.DataSourceSupport" },
            { "io.quarkus.datasource.runtime.DataSourcesHealthSupport" },
            { "software.amazon.awssdk.services.dynamodb.DynamoDbClientBuilder" },
            { "io.vertx.core.Vertx" },
            { "io.smallrye.context.SmallRyeManagedExecutor", null, "org.eclipse.microprofile.context.ManagedExecutor" },
            { "io.vertx.ext.web.Router" },
            { "java.lang.Object", "io.quarkus.runtime.annotations.CommandLineArguments", "[Ljava.lang.String;" },
            { "io.netty.channel.EventLoopGroup", "io.quarkus.netty.MainEventLoopGroup" },
            { "io.netty.channel.EventLoopGroup", "io.quarkus.netty.BossEventLoopGroup" },
            { "io.vertx.mutiny.ext.web.Router" },
            { "org.eclipse.microprofile.openapi.OASFilter" },
            { "io.quarkus.micrometer.runtime.binder.HttpBinderConfiguration" },
            { "io.quarkus.oidc.runtime.TenantConfigBean" },
            { "io.agroal.api.AgroalDataSource", "javax.enterprise.inject.Default", "javax.sql.DataSource" },
            { "io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache", null,
                    "io.quarkus.oidc.TokenIntrospectionCache", "io.quarkus.oidc.UserInfoCache" } };

    /**
     * Expects the output folder as args[0]; with no arguments it throws
     * ArrayIndexOutOfBoundsException before any work is done.
     */
    public static void main(String[] args) throws Exception {
        File output = new File(args[0]);
        // Every class file is found through the context class loader, so the build class path must
        // contain each class named in BEANS and the smallrye-health jar.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Indexer indexer = new Indexer();
        for (String bean : BEANS) {
            // Each BEANS name is indexed from its class file. A name with no class file on the
            // class path makes original throw IndexOutOfBoundsException.
            try (InputStream in = original(loader, bean).openStream()) {
                indexer.index(in);
            }
        }
        // smallrye-health ships its beans in a bean archive: all of its classes are indexed
        String reporter = loader.getResource("io/smallrye/health/SmallRyeHealthReporter.class").getPath();
        // For a class inside a jar, getResource gives a jar: URL whose path looks like
        // file:/libs/h.jar!/io/smallrye/health/SmallRyeHealthReporter.class. The part before "!/"
        // is parsed as a file URL, and its path opens the jar. If the class sits in a folder,
        // there is no "!/", indexOf returns -1, and substring throws.
        try (JarFile jar = new JarFile(new URL(reporter.substring(0, reporter.indexOf("!/"))).getPath())) {
            for (var entry : Collections.list(jar.entries())) {
                if (entry.getName().endsWith(".class")) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        indexer.index(in);
                    }
                }
            }
        }
        var index = BeanArchives.buildBeanArchiveIndex(loader, new HashMap<>(), indexer.complete());
        // One index serves as both the bean archive index and the application index, so every
        // indexed class is scanned for beans. Unused-bean removal is off, so beans that nothing
        // injects still end up in the container. Service provider files go to META-INF/services
        // under the output folder; every other resource is written relative to the output root.
        BeanProcessor processor = BeanProcessor.builder()
                .setName("Application")
                .setBeanArchiveIndex(index)
                .setApplicationIndex(index)
                // a connection configurer is a bean through its @JdbcDriver qualifier
                .setAdditionalBeanDefiningAnnotations(List.of(new BeanDefiningAnnotation(
                        DotName.createSimple("io.quarkus.agroal.runtime.JdbcDriver"), DotName.createSimple(Singleton.class.getName()))))
                .setRemoveUnusedBeans(false)
                .setTransformUnproxyableClasses(true)
                .addBeanRegistrar(BuildResources::registerSyntheticBeans)
                .setOutput(resource -> resource.writeTo(resource.getType() == ResourceOutput.Resource.Type.SERVICE_PROVIDER
                        ? new File(output, "META-INF/services") : output))
                .build();
        // Collects the class transformations that initialize, validate and generateResources
        // report; transform applies them once generation is done.
        List<BytecodeTransformer> transformers = new ArrayList<>();
        processor.registerCustomContexts();
        processor.registerScopes();
        processor.registerBeans();
        processor.getBeanDeployment().initBeanByTypeMap();
        processor.registerSyntheticObservers();
        processor.initialize(transformers::add, new ArrayList<>());
        // validate reports the problems it finds to processValidationErrors and can also add
        // transformers.
        processor.processValidationErrors(processor.validate(transformers::add));
        // Writes through the output set in the builder, so bean classes and service files land in
        // the output folder at this point.
        processor.generateResources(null, new HashSet<>(), transformers::add, true);
        // transform comes after generateResources because generation can still add transformers.
        // The Swagger page does not depend on the beans and is written last.
        transform(loader, transformers, output);
        writeSwaggerUiIndex(output);
    }

    /**
     * Each SYNTHETIC row holds the bean class and first type at index 0, an optional qualifier at
     * index 1 (null or absent means none), and extra types from index 2 on. Each bean is a
     * Singleton and kept even if unused. After the rows, every public field of Config also becomes
     * a bean.
     */
    private static void registerSyntheticBeans(BeanRegistrar.RegistrationContext context) {
        for (String[] bean : SYNTHETIC) {
            // The qualifier text is "[@" + name + "]", or "[]" when there is none. For example,
            // the row io.netty.channel.EventLoopGroup with io.quarkus.netty.MainEventLoopGroup
            // gives "[@io.quarkus.netty.MainEventLoopGroup]".
            String qualifier = bean.length > 1 && bean[1] != null ? "[@" + bean[1] + "]" : "[]";
            // The key is the class name with dots turned into underscores, then an underscore,
            // then the SHA-1 hex of the qualifier text. So the two EventLoopGroup rows share the
            // prefix io_netty_channel_EventLoopGroup_ and differ only in their 40 hex digits.
            // Runtime code must store its supplier under exactly this key.
            String key = bean[0].replace('.', '_') + "_" + sha1(qualifier);
            BeanConfigurator<Object> configurator = context.configure(DotName.createSimple(bean[0]))
                    .addType(DotName.createSimple(bean[0])).scope(Singleton.class).unremovable();
            // Extra types start at index 2. Any entry starting with "[L" is always added as a
            // one-dimensional String array type, whatever class it names; other entries are added
            // as class types.
            for (int i = 2; i < bean.length; i++) {
                configurator.addType(bean[i].startsWith("[L") ? ArrayType.create(Type.create(
                        DotName.createSimple(String.class.getName()), Type.Kind.CLASS), 1)
                        : Type.create(DotName.createSimple(bean[i]), Type.Kind.CLASS));
            }
            // Rows with a null qualifier, such as the SmallRyeManagedExecutor row, get no
            // qualifier but can still list extra types.
            if (bean.length > 1 && bean[1] != null) {
                configurator.addQualifier(DotName.createSimple(bean[1]));
            }
            // The creator body reads the static supplierMap, gets the Supplier stored under key,
            // and returns supplier.get(). A bean requested before the matching startup step has
            // stored its supplier fails with CreationException.
            configurator.creator(method -> {
                ResultHandle map = method.readStaticField(FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
                ResultHandle supplier = method.invokeInterfaceMethod(
                        MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class), map, method.load(key));
                // The true branch holds only the throw; the code after it runs when the supplier
                // is present.
                BytecodeCreator missing = method.ifNull(supplier).trueBranch();
                missing.throwException(CreationException.class, "Synthetic bean instance for " + bean[0] + " not initialized yet");
                method.returnValue(method.invokeInterfaceMethod(
                        MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
            }).done();
        }
        // the config roots, for the beans that inject them
        for (Field root : Config.class.getFields()) {
            // Each public field of Config becomes a Singleton bean of the field's type, whose
            // creator returns the field's current static value, so the bean holds whatever
            // Config.readConfig put there. Since readStaticField is used, every such field has to
            // be static.
            context.configure(DotName.createSimple(root.getType().getName())).addType(root.getType())
                    .scope(Singleton.class).unremovable()
                    .creator(method -> method.returnValue(method.readStaticField(FieldDescriptor.of(root))))
                    .done();
        }
    }

    /** Applies ArC's transformations (e.g. making unproxyable classes proxyable) to the original class files. */
    private static void transform(ClassLoader loader, List<BytecodeTransformer> transformers, File output)
            throws IOException {
        // Groups transformers by target class, so each class file is read and written once with
        // all of its transformers chained.
        Map<String, List<BytecodeTransformer>> byClass = new HashMap<>();
        for (BytecodeTransformer transformer : transformers) {
            byClass.computeIfAbsent(transformer.getClassToTransform(), c -> new ArrayList<>()).add(transformer);
        }
        for (var entry : byClass.entrySet()) {
            ClassReader reader;
            // The bytes come from original, which prefers the jar copy. A run over an output
            // folder that already holds a transformed class therefore does not transform it a
            // second time.
            try (InputStream in = original(loader, entry.getKey()).openStream()) {
                reader = new ClassReader(in);
            }
            // Passing the reader lets ASM copy unchanged methods directly. COMPUTE_MAXS recomputes
            // max stack and locals, but not stack map frames.
            ClassWriter writer = new ClassWriter(reader, ClassWriter.COMPUTE_MAXS);
            ClassVisitor visitor = writer;
            // Each transformer wraps the previous visitor, so the last transformer in the list
            // receives events first and the writer receives them last.
            for (BytecodeTransformer transformer : entry.getValue()) {
                visitor = transformer.getVisitorFunction().apply(entry.getKey(), visitor);
            }
            reader.accept(visitor, 0);
            // For example, com.example.Foo becomes com/example/Foo.class under the output folder.
            // Files.write replaces any existing file at that path.
            Path file = output.toPath().resolve(entry.getKey().replace('.', '/') + ".class");
            Files.createDirectories(file.getParent());
            Files.write(file, writer.toByteArray());
        }
    }

    /** A library class's own class file, not a patched copy that an earlier run left in the output. */
    private static URL original(ClassLoader loader, String className) throws IOException {
        // Lists every copy of the class on the class path. The first jar: URL wins, otherwise the
        // first match is used. found.get(0) is evaluated before orElse, so a class with no copy at
        // all throws IndexOutOfBoundsException.
        List<URL> found = Collections.list(loader.getResources(className.replace('.', '/') + ".class"));
        return found.stream().filter(url -> url.getProtocol().equals("jar")).findFirst().orElse(found.get(0));
    }

    private static void writeSwaggerUiIndex(File output) throws IOException {
        Map<Option, String> options = new EnumMap<>(Option.class);
        // The page points at the OpenAPI document at /q/openapi and links back to /q/swagger-ui.
        options.put(Option.url, "/q/openapi");
        options.put(Option.selfHref, "/q/swagger-ui");
        options.put(Option.backHref, "/q/swagger-ui");
        options.put(Option.oauth2RedirectUrl, "/q/swagger-ui/oauth2-redirect.html");
        // Folders are created first, and Files.write overwrites any page an earlier run left at
        // this path.
        Path index = output.toPath()
                .resolve("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui/index.html");
        Files.createDirectories(index.getParent());
        Files.write(index, IndexHtmlCreator.createIndexHtml(options));
    }

    /**
     * Returns the lowercase hex of the SHA-1 digest of the UTF-8 bytes, always 40 characters; the
     * "[]" text of every unqualified row hashes to the same 40 characters.
     */
    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x keeps the leading zero, so byte 0x0a gives "0a". Formatter prints a
                // negative Byte as unsigned, so -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
