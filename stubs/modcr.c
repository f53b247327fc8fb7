/*
 * Stand-in for libmodcr.so, the mod's native library, which reads the host game's memory and can't
 * be had. It keeps one block of ten native ints in the layout that Mod reads: [0] in a match
 * (non-zero) or not, [1] the opponent's elixir, [2..9] the opponent's eight card ids. It holds no
 * values of its own: whatever plays the game writes the block through Mod.getData().
 */
#include <jni.h>

static jint block[10];

JNIEXPORT jobject JNICALL Java_com_duowan_dwcrbox_modcr_Mod_getData(JNIEnv *env, jclass cls) {
    return (*env)->NewDirectByteBuffer(env, block, sizeof block);
}
