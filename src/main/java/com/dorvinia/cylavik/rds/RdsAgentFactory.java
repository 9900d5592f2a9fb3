/*
 * Lazily chooses and hands out the process-wide agent factory, falling back to a no-operation
 * factory when the static binder class cannot be loaded. The first call to getIRdsAgentFactory
 * moves the shared volatile state from UNINITIALIZED to ONGOING under the class lock. It then runs
 * bind, which loads the binder, reports duplicate binder copies on the class path outside Android,
 * and records success, NOP fallback or failure. A successful bind is followed by a version check
 * that only reports. Later calls read the state and return the bound factory or the NOP factory,
 * or throw.
 */
package com.dorvinia.cylavik.rds;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.rds.helper.NOPRdsAgentFactory;
import com.dorvinia.cylavik.rds.helper.Util;
import com.dorvinia.cylavik.rds.impl.StaticRdsAgentBinder;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

@Deprecated
public class RdsAgentFactory {
    /**
     * Lifecycle states held in INITIALIZATION_STATE; the numbers are not in lifecycle order, so
     * compare states by name, not by size.
     */
    static final int FAILED_INITIALIZATION = 2;
    static final int NOP_FALLBACK_INITIALIZATION = 4;
    static final int ONGOING_INITIALIZATION = 1;
    static final int SUCCESSFUL_INITIALIZATION = 3;
    static final int UNINITIALIZED = 0;
    /**
     * Volatile so that callers that skip the lock see the value written by the initializing
     * thread.
     */
    static volatile int INITIALIZATION_STATE = UNINITIALIZED;
    static final NOPRdsAgentFactory NOP_FALLBACK_FACTORY = new NOPRdsAgentFactory();
    static final String JAVA_VENDOR_PROPERTY = "java.vendor.url";
    /**
     * Prefixes accepted for the binder's requested API version, matched with startsWith.
     */
    private static final String[] API_COMPATIBILITY_LIST = {"1.0"};
    /**
     * Resource path of the binder class, searched on the class path to detect more than one copy.
     */
    private static String STATIC_RdsAgent_BINDER_PATH = "com/dorvinia/cylavik/rds/impl/StaticRdsAgentBinder.class";

    private static final void bind() {
        Set<URL> binderPathSet;
        BlockTracer2.enter(77914);
        try {
            // On Android the class path scan is skipped and a null set is passed on, which
            // reportActualBinding accepts.
            if (!isAndroid()) {
                binderPathSet = findPossibleStaticRdsAgentBinderPathSet();
                reportMultipleBindingAmbiguity(binderPathSet);
            } else {
                binderPathSet = null;
            }
            // Calling the singleton forces the binder class to load, so a missing class surfaces
            // here as NoClassDefFoundError.
            StaticRdsAgentBinder.getSingleton();
            // The state is set only after the singleton call returns, so a failure above leaves it
            // for the catch blocks to decide.
            INITIALIZATION_STATE = SUCCESSFUL_INITIALIZATION;
            reportActualBinding(binderPathSet);
        } catch (NoClassDefFoundError e) {
            // Only a missing binder class selects the NOP fallback; any other missing class is
            // recorded as a failure and rethrown.
            if (messageContainsStaticBinder(e.getMessage())) {
                INITIALIZATION_STATE = NOP_FALLBACK_INITIALIZATION;
                Util.report("Failed to load class \"com.dorvinia.cylavik.rds.impl.StaticRdsAgentBinder\".");
                Util.report("Defaulting to no-operation (NOP) RdsAgent implementation");
            } else {
                failedBinding(e);
                BlockTracer2.exit(77914);
                throw e;
            }
        } catch (NoSuchMethodError e) {
            String message = e.getMessage();
            // The state becomes FAILED only when the message names getSingleton; the error is
            // rethrown in both cases.
            if (message != null && message.contains("com.dorvinia.cylavik.rds.impl.StaticRdsAgentBinder.getSingleton()")) {
                INITIALIZATION_STATE = FAILED_INITIALIZATION;
            }
            BlockTracer2.exit(77914);
            throw e;
        } catch (Exception e) {
            failedBinding(e);
            IllegalStateException illegalStateException = new IllegalStateException("Unexpected initialization failure", e);
            BlockTracer2.exit(77914);
            throw illegalStateException;
        }
        BlockTracer2.exit(77914);
    }

    /**
     * Marks initialization as failed and reports the cause; getIRdsAgentFactory then throws on
     * every later call until reset runs.
     */
    static void failedBinding(Throwable cause) {
        BlockTracer2.enter(77915);
        INITIALIZATION_STATE = FAILED_INITIALIZATION;
        Util.report("Failed to instantiate rds RdsAgentFactory", cause);
        BlockTracer2.exit(77915);
    }

    /**
     * Collects every class path URL of the binder class; the LinkedHashSet drops equal URLs and
     * keeps discovery order. A null class loader falls back to system resources, and an
     * IOException is reported and yields the URLs found so far, possibly none.
     */
    static Set<URL> findPossibleStaticRdsAgentBinderPathSet() {
        BlockTracer2.enter(77918);
        LinkedHashSet<URL> linkedHashSet = new LinkedHashSet<>();
        try {
            ClassLoader classLoader = RdsAgentFactory.class.getClassLoader();
            Enumeration<URL> systemResources = classLoader == null ? ClassLoader.getSystemResources(STATIC_RdsAgent_BINDER_PATH) : classLoader.getResources(STATIC_RdsAgent_BINDER_PATH);
            while (systemResources.hasMoreElements()) {
                linkedHashSet.add(systemResources.nextElement());
            }
        } catch (IOException e) {
            Util.report("Error getting resources from path", e);
        }
        BlockTracer2.exit(77918);
        return linkedHashSet;
    }

    public static IRdsAgentFactory getIRdsAgentFactory() {
        BlockTracer2.enter(77924);
        // Double-checked: the unlocked test skips the lock once a state is set, and the locked
        // retest stops a thread that waited on the lock from initializing a second time.
        if (INITIALIZATION_STATE == UNINITIALIZED) {
            // The trace is closed before any initialization failure propagates
            try {
                synchronized (RdsAgentFactory.class) {
                    if (INITIALIZATION_STATE == UNINITIALIZED) {
                        // Set before initializing, so any call made while initialization runs,
                        // from this thread or from one that skips the lock, sees ONGOING and
                        // receives the NOP factory.
                        INITIALIZATION_STATE = ONGOING_INITIALIZATION;
                        performInitialization();
                    }
                }
            } catch (Throwable e) {
                BlockTracer2.exit(77924);
                throw e;
            }
        }
        int state = INITIALIZATION_STATE;
        if (state == ONGOING_INITIALIZATION) {
            NOPRdsAgentFactory factory = NOP_FALLBACK_FACTORY;
            BlockTracer2.exit(77924);
            return factory;
        }
        if (state == FAILED_INITIALIZATION) {
            IllegalStateException illegalStateException = new IllegalStateException("Failed to init!");
            BlockTracer2.exit(77924);
            throw illegalStateException;
        }
        // NOP fallback also returns the shared NOP factory; a value outside the five states
        // throws.
        if (state != SUCCESSFUL_INITIALIZATION) {
            if (state != NOP_FALLBACK_INITIALIZATION) {
                IllegalStateException illegalStateException2 = new IllegalStateException("Unreachable code");
                BlockTracer2.exit(77924);
                throw illegalStateException2;
            }
            NOPRdsAgentFactory fallbackFactory = NOP_FALLBACK_FACTORY;
            BlockTracer2.exit(77924);
            return fallbackFactory;
        }
        // Only in the success state is the binder singleton asked for its factory, and it is asked
        // again on each call.
        IRdsAgentFactory rdsAgentFactory = StaticRdsAgentBinder.getSingleton().getRdsAgentFactory();
        BlockTracer2.exit(77924);
        return rdsAgentFactory;
    }

    public static RdsAgent getRdsAgent() {
        BlockTracer2.enter(77923);
        // Inherits every outcome of getIRdsAgentFactory: an agent from the bound factory, an agent
        // from the NOP factory, or an IllegalStateException.
        RdsAgent rdsAgent = getIRdsAgentFactory().getRdsAgent();
        BlockTracer2.exit(77923);
        return rdsAgent;
    }

    private static boolean isAndroid() {
        BlockTracer2.enter(77921);
        // A missing property gives false, so an unknown platform is treated as not Android and its
        // class path is scanned.
        String safeGetSystemProperty = Util.safeGetSystemProperty("java.vendor.url");
        if (safeGetSystemProperty == null) {
            BlockTracer2.exit(77921);
            return false;
        }
        boolean contains = safeGetSystemProperty.toLowerCase().contains("android");
        BlockTracer2.exit(77921);
        return contains;
    }

    private static boolean isAmbiguousStaticRdsAgentBinderPathSet(Set<URL> set) {
        BlockTracer2.enter(77919);
        // More than one URL means more than one copy of the binder is visible.
        boolean ambiguous = set.size() > 1;
        BlockTracer2.exit(77919);
        return ambiguous;
    }

    private static boolean messageContainsStaticBinder(String message) {
        BlockTracer2.enter(77917);
        if (message == null) {
            BlockTracer2.exit(77917);
            return false;
        }
        // Both the slash form and the dotted form of the class name are accepted, since either can
        // appear in the error message.
        if (message.contains("com/dorvinia/cylavik/rds/impl/StaticRdsAgentBinder")) {
            BlockTracer2.exit(77917);
            return true;
        }
        if (message.contains("com.dorvinia.cylavik.rds.impl.StaticRdsAgentBinder")) {
            BlockTracer2.exit(77917);
            return true;
        }
        BlockTracer2.exit(77917);
        return false;
    }

    private static final void performInitialization() {
        BlockTracer2.enter(77913);
        bind();
        // The version check runs only after a successful bind, never after the NOP fallback.
        if (INITIALIZATION_STATE == SUCCESSFUL_INITIALIZATION) {
            versionSanityCheck();
        }
        BlockTracer2.exit(77913);
    }

    private static void reportActualBinding(Set<URL> set) {
        BlockTracer2.enter(77922);
        // Reports the chosen binder only when the scan found several copies; the null set passed
        // on Android prints nothing.
        if (set != null && isAmbiguousStaticRdsAgentBinderPathSet(set)) {
            Util.report("Actual binding is of type [" + StaticRdsAgentBinder.getSingleton().getRdsAgentFactoryClassStr() + "]");
        }
        BlockTracer2.exit(77922);
    }

    private static void reportMultipleBindingAmbiguity(Set<URL> set) {
        BlockTracer2.enter(77920);
        if (isAmbiguousStaticRdsAgentBinderPathSet(set)) {
            Util.report("Class path contains multiple rds bindings.");
            Iterator<URL> it = set.iterator();
            while (it.hasNext()) {
                Util.report("Found binding in [" + it.next() + "]");
            }
        }
        BlockTracer2.exit(77920);
    }

    /**
     * Returns the state to UNINITIALIZED without taking the lock, so the next getIRdsAgentFactory
     * call binds again.
     */
    static void reset() {
        INITIALIZATION_STATE = UNINITIALIZED;
    }

    private static final void versionSanityCheck() {
        BlockTracer2.enter(77916);
        boolean compatible = false;
        try {
            String requestedVersion = StaticRdsAgentBinder.REQUESTED_API_VERSION;
            String[] compatibleVersions = API_COMPATIBILITY_LIST;
            int length = compatibleVersions.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    // Prefix match: a requested version of 1.0.2 starts with 1.0 and is
                    // compatible, while 1.1 matches no entry and is reported.
                    if (requestedVersion.startsWith(compatibleVersions[i])) {
                        compatible = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            // Incompatibility is only reported; the state stays SUCCESSFUL.
            if (!compatible) {
                Util.report("The requested version " + requestedVersion + " by your rds binding is not compatible with " + Arrays.asList(API_COMPATIBILITY_LIST).toString());
            }
        } catch (NoSuchFieldError ignored) {
        } catch (Throwable cause) {
            // A binder without REQUESTED_API_VERSION throws NoSuchFieldError, which the previous
            // clause drops silently; any other problem is reported here, and initialization still
            // counts as successful.
            Util.report("Unexpected problem occured during version sanity check", cause);
        }
        BlockTracer2.exit(77916);
    }

    /**
     * Private so the class is never instantiated; all access goes through the static methods.
     */
    private RdsAgentFactory() {
    }
}
