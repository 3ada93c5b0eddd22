/*
 * Replaces the Termux library's native part (libtermux): the four native methods of com.termux.terminal.JNI,
 * which run a subprocess under a new pseudo-terminal. Build: cc -shared -fPIC -I$JAVA_HOME/include
 * -I$JAVA_HOME/include/linux termux.c -o libtermux.so (on Android: the NDK, as libtermux.so).
 */
#define _GNU_SOURCE
#include <dirent.h>
#include <errno.h>
#include <fcntl.h>
#include <jni.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/ioctl.h>
#include <sys/wait.h>
#include <termios.h>
#include <unistd.h>

static int throw_runtime(JNIEnv *env, const char *message) {
    jclass cls = (*env)->FindClass(env, "java/lang/RuntimeException");
    (*env)->ThrowNew(env, cls, message);
    return -1;
}

static char **to_cstrings(JNIEnv *env, jobjectArray array) {
    if (array == NULL) return NULL;
    jsize n = (*env)->GetArrayLength(env, array);
    char **out = calloc((size_t) n + 1, sizeof(char *));
    for (jsize i = 0; i < n; i++) {
        jstring s = (jstring) (*env)->GetObjectArrayElement(env, array, i);
        const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
        out[i] = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, s, chars);
        (*env)->DeleteLocalRef(env, s);
    }
    return out;
}

static void free_cstrings(char **strings) {
    if (strings == NULL) return;
    for (char **p = strings; *p != NULL; p++) free(*p);
    free(strings);
}

JNIEXPORT jint JNICALL Java_com_termux_terminal_JNI_createSubprocess(
        JNIEnv *env, jclass clazz, jstring cmd, jstring cwd, jobjectArray args, jobjectArray envVars,
        jintArray processIdArray, jint rows, jint columns, jint cellWidth, jint cellHeight) {
    int ptm = posix_openpt(O_RDWR | O_CLOEXEC);
    if (ptm < 0) return throw_runtime(env, "Cannot open /dev/ptmx");
    char devname[64];
    if (grantpt(ptm) || unlockpt(ptm) || ptsname_r(ptm, devname, sizeof(devname))) {
        close(ptm);
        return throw_runtime(env, "Cannot grantpt()/unlockpt()/ptsname_r() on /dev/ptmx");
    }
    struct termios tios;
    tcgetattr(ptm, &tios);
    tios.c_iflag |= IUTF8;
    tios.c_iflag &= ~(IXON | IXOFF);
    tcsetattr(ptm, TCSANOW, &tios);
    struct winsize size = {.ws_row = (unsigned short) rows, .ws_col = (unsigned short) columns,
            .ws_xpixel = (unsigned short) (columns * cellWidth), .ws_ypixel = (unsigned short) (rows * cellHeight)};
    ioctl(ptm, TIOCSWINSZ, &size);

    const char *cmd_utf8 = (*env)->GetStringUTFChars(env, cmd, NULL);
    const char *cwd_utf8 = (*env)->GetStringUTFChars(env, cwd, NULL);
    char **argv = to_cstrings(env, args);
    char **envp = to_cstrings(env, envVars);

    pid_t pid = fork();
    if (pid < 0) {
        (*env)->ReleaseStringUTFChars(env, cmd, cmd_utf8);
        (*env)->ReleaseStringUTFChars(env, cwd, cwd_utf8);
        free_cstrings(argv);
        free_cstrings(envp);
        close(ptm);
        return throw_runtime(env, "Fork failed");
    }
    if (pid == 0) {
        /* Child: new session with the pty slave as its controlling terminal. */
        sigset_t signals;
        sigfillset(&signals);
        sigprocmask(SIG_UNBLOCK, &signals, NULL);
        close(ptm);
        setsid();
        int pts = open(devname, O_RDWR);
        if (pts < 0) _exit(1);
        ioctl(pts, TIOCSCTTY, 0);
        dup2(pts, 0);
        dup2(pts, 1);
        dup2(pts, 2);
        DIR *self_dir = opendir("/proc/self/fd");
        if (self_dir != NULL) {
            int self_dir_fd = dirfd(self_dir);
            struct dirent *entry;
            while ((entry = readdir(self_dir)) != NULL) {
                int fd = atoi(entry->d_name);
                if (fd > 2 && fd != self_dir_fd) close(fd);
            }
            closedir(self_dir);
        }
        clearenv();
        if (envp != NULL) for (char **p = envp; *p != NULL; p++) putenv(*p);
        if (chdir(cwd_utf8) != 0) {
            char *error_message;
            if (asprintf(&error_message, "chdir(\"%s\")", cwd_utf8) == -1) error_message = "chdir()";
            perror(error_message);
            fflush(stderr);
        }
        execvp(cmd_utf8, argv);
        char *error_message;
        if (asprintf(&error_message, "exec(\"%s\")", cmd_utf8) == -1) error_message = "exec()";
        perror(error_message);
        _exit(1);
    }
    (*env)->ReleaseStringUTFChars(env, cmd, cmd_utf8);
    (*env)->ReleaseStringUTFChars(env, cwd, cwd_utf8);
    free_cstrings(argv);
    free_cstrings(envp);
    jint *pid_out = (*env)->GetIntArrayElements(env, processIdArray, NULL);
    pid_out[0] = (jint) pid;
    (*env)->ReleaseIntArrayElements(env, processIdArray, pid_out, 0);
    return ptm;
}

JNIEXPORT void JNICALL Java_com_termux_terminal_JNI_setPtyWindowSize(
        JNIEnv *env, jclass clazz, jint fd, jint rows, jint cols, jint cellWidth, jint cellHeight) {
    struct winsize size = {.ws_row = (unsigned short) rows, .ws_col = (unsigned short) cols,
            .ws_xpixel = (unsigned short) (cols * cellWidth), .ws_ypixel = (unsigned short) (rows * cellHeight)};
    ioctl(fd, TIOCSWINSZ, &size);
}

JNIEXPORT jint JNICALL Java_com_termux_terminal_JNI_waitFor(JNIEnv *env, jclass clazz, jint pid) {
    int status;
    while (waitpid(pid, &status, 0) < 0) {
        if (errno != EINTR) return 0;
    }
    if (WIFEXITED(status)) return WEXITSTATUS(status);
    if (WIFSIGNALED(status)) return -WTERMSIG(status);
    return 0;
}

JNIEXPORT void JNICALL Java_com_termux_terminal_JNI_close(JNIEnv *env, jclass clazz, jint fileDescriptor) {
    close(fileDescriptor);
}
