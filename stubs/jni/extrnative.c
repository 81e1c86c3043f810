/*
 * Stand-in for the JNI library "extrnative" (libextrnative.so) that NativeLoader loads. The original
 * unpacked the ffmpeg binaries bundled in the asset "lcodecs.so"; that archive and the library are
 * not in the tree. This one answers the machine's ABI and CPU features and "extracts" by copying the
 * machine's ffmpeg (found on PATH) into the destination folder under the ABI names the archive held
 * ("armeabi-v7a" and "arm64"), so FfmpegManager picks, renames and checks it as written.
 * Built by the Maven build (gcc) into target/native.
 */
#include <jni.h>
#include <fcntl.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <sys/utsname.h>
#include <unistd.h>

static const char *ENTRY_NAMES[] = {"armeabi-v7a", "arm64"};

/* Finds an executable "ffmpeg" in the PATH folders; 0 when found. */
static int find_ffmpeg(char *out, size_t size) {
    const char *env = getenv("PATH");
    char path[4096];
    snprintf(path, sizeof(path), "%s", (env && *env) ? env : "/usr/local/bin:/usr/bin:/bin");
    for (char *save = NULL, *dir = strtok_r(path, ":", &save); dir; dir = strtok_r(NULL, ":", &save)) {
        snprintf(out, size, "%s/ffmpeg", *dir ? dir : ".");
        if (access(out, X_OK) == 0) return 0;
    }
    return -1;
}

static int copy_file(const char *from, const char *to) {
    char buf[65536];
    ssize_t n = 0;
    int in = open(from, O_RDONLY);
    if (in < 0) return -1;
    int out = open(to, O_WRONLY | O_CREAT | O_TRUNC, 0755);
    if (out < 0) {
        close(in);
        return -1;
    }
    while ((n = read(in, buf, sizeof(buf))) > 0) {
        if (write(out, buf, (size_t) n) != n) {
            n = -1;
            break;
        }
    }
    close(in);
    close(out);
    return n < 0 ? -1 : 0;
}

/* 0 = extracted, 2 = failed (the codes FfmpegManager.extractArchive reads). */
static jint extract_to(JNIEnv *env, jstring destDir) {
    char ffmpeg[4096], target[4096];
    if (destDir == NULL || find_ffmpeg(ffmpeg, sizeof(ffmpeg)) != 0) return 2;
    const char *dest = (*env)->GetStringUTFChars(env, destDir, NULL);
    int rc = 0;
    mkdir(dest, 0755);
    for (size_t i = 0; i < sizeof(ENTRY_NAMES) / sizeof(ENTRY_NAMES[0]) && rc == 0; i++) {
        snprintf(target, sizeof(target), "%s/%s", dest, ENTRY_NAMES[i]);
        rc = copy_file(ffmpeg, target) == 0 ? 0 : 2;
    }
    (*env)->ReleaseStringUTFChars(env, destDir, dest);
    return rc;
}

JNIEXPORT jstring JNICALL
Java_com_galvolix_fmpegmediaconverter_ffmpeg_archextractor_NativeLoader_getCPUABI(JNIEnv *env, jclass cls) {
    struct utsname u;
    const char *abi = "";
    if (uname(&u) == 0) {
        if (strcmp(u.machine, "aarch64") == 0 || strcmp(u.machine, "arm64") == 0) abi = "arm64-v8a";
        else if (strncmp(u.machine, "arm", 3) == 0) abi = "armeabi-v7a";
        else if (strcmp(u.machine, "x86_64") == 0) abi = "x86_64";
        else abi = "x86";
    }
    return (*env)->NewStringUTF(env, abi);
}

JNIEXPORT jstring JNICALL
Java_com_galvolix_fmpegmediaconverter_ffmpeg_archextractor_NativeLoader_getCPUFeatures(JNIEnv *env, jclass cls) {
    char line[8192], features[8192] = "";
    FILE *f = fopen("/proc/cpuinfo", "r");
    while (f && fgets(line, sizeof(line), f)) {
        char *colon = strchr(line, ':');
        if (colon && (strncmp(line, "flags", 5) == 0 || strncmp(line, "Features", 8) == 0)) {
            for (colon++; *colon == ' ' || *colon == '\t'; colon++);
            snprintf(features, sizeof(features), "%s", colon);
            features[strcspn(features, "\n")] = '\0';
            break;
        }
    }
    if (f) fclose(f);
    return (*env)->NewStringUTF(env, features);
}

JNIEXPORT jint JNICALL
Java_com_galvolix_fmpegmediaconverter_ffmpeg_archextractor_NativeLoader_extractFromAssets(
        JNIEnv *env, jclass cls, jobject assets, jstring zipPath, jstring destDir) {
    return extract_to(env, destDir);
}

JNIEXPORT jint JNICALL
Java_com_galvolix_fmpegmediaconverter_ffmpeg_archextractor_NativeLoader_extract(
        JNIEnv *env, jclass cls, jstring zipPath, jstring destDir) {
    return extract_to(env, destDir);
}
