/*
 * Stand-in for libanr-trace, the APM's native SIGQUIT watcher (a device-level part that is not
 * on any registry). SignalAnrTracer loads it through ReLinker and hands it the path of the trace
 * file. On a phone the library catches the ANR signal and dumps the trace there; inside a JVM the
 * signal belongs to the VM, so this stand-in only keeps the path until it is freed.
 * Built by the pom with the machine's gcc into target/native, which the tests' library path names.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static char *trace_file_path = NULL;

JNIEXPORT void JNICALL
Java_com_zentezo_component_tekiapm_anr_signal_SignalAnrTracer_nativeInitSignalAnrDetective(
        JNIEnv *env, jobject self, jstring path) {
    const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
    free(trace_file_path);
    trace_file_path = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, path, chars);
}

JNIEXPORT void JNICALL
Java_com_zentezo_component_tekiapm_anr_signal_SignalAnrTracer_nativeFreeSignalAnrDetective(
        JNIEnv *env, jobject self) {
    free(trace_file_path);
    trace_file_path = NULL;
}
