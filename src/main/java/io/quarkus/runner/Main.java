package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/** Starts the program and keeps it running until it is stopped. */
public class Main {

    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Quarkus.run(args);
    }
}
