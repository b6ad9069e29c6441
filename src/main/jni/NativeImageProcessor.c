/*
 * Pixel loops for the image filters and the blur in package unnamed. Every function works on an
 * int[] of packed ARGB pixels (as from Bitmap.getPixels) in place and keeps each pixel's alpha.
 */
#include <jni.h>
#include <stdlib.h>

#define ALPHA(p) ((p) & 0xff000000u)
#define RED(p) (((p) >> 16) & 0xff)
#define GREEN(p) (((p) >> 8) & 0xff)
#define BLUE(p) ((p) & 0xff)

/* Rounds a channel value to the nearest integer, clamped to 0..255. */
static unsigned int clamp_channel(float value)
{
    if (value <= 0.0f) {
        return 0;
    }
    if (value >= 255.0f) {
        return 255;
    }
    return (unsigned int) (value + 0.5f);
}

/* Packs alpha (already in place) with three channel values. */
static jint pack(unsigned int alpha, unsigned int red, unsigned int green, unsigned int blue)
{
    return (jint) (alpha | (red << 16) | (green << 8) | blue);
}

/* channel = gray + (channel - gray) * level, gray being the Rec. 601 luminance. */
JNIEXPORT void JNICALL Java_unnamed_SaturationFilter_nativeSaturation(
        JNIEnv *env, jclass clazz, jintArray array, jfloat level)
{
    jsize count = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    if (pixels == NULL) {
        return;
    }
    for (jsize i = 0; i < count; i++) {
        unsigned int p = (unsigned int) pixels[i];
        float r = RED(p), g = GREEN(p), b = BLUE(p);
        float gray = 0.299f * r + 0.587f * g + 0.114f * b;
        pixels[i] = pack(ALPHA(p), clamp_channel(gray + (r - gray) * level),
                clamp_channel(gray + (g - gray) * level), clamp_channel(gray + (b - gray) * level));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

/* channel = channel + depth * factor of that channel. */
JNIEXPORT void JNICALL Java_unnamed_ColorOverlayFilter_nativeOverlay(
        JNIEnv *env, jclass clazz, jintArray array, jint depth, jfloat red, jfloat green, jfloat blue)
{
    jsize count = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    if (pixels == NULL) {
        return;
    }
    float addRed = depth * red, addGreen = depth * green, addBlue = depth * blue;
    for (jsize i = 0; i < count; i++) {
        unsigned int p = (unsigned int) pixels[i];
        pixels[i] = pack(ALPHA(p), clamp_channel(RED(p) + addRed), clamp_channel(GREEN(p) + addGreen),
                clamp_channel(BLUE(p) + addBlue));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

/* channel = ((channel / 255 - 0.5) * contrast + 0.5) * 255, through a table of all 256 levels. */
JNIEXPORT void JNICALL Java_unnamed_ContrastFilter_nativeContrast(
        JNIEnv *env, jclass clazz, jintArray array, jfloat contrast)
{
    unsigned int table[256];
    for (int level = 0; level < 256; level++) {
        table[level] = clamp_channel(((level / 255.0f - 0.5f) * contrast + 0.5f) * 255.0f);
    }
    jsize count = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    if (pixels == NULL) {
        return;
    }
    for (jsize i = 0; i < count; i++) {
        unsigned int p = (unsigned int) pixels[i];
        pixels[i] = pack(ALPHA(p), table[RED(p)], table[GREEN(p)], table[BLUE(p)]);
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

/* channel = channel + brightness. */
JNIEXPORT void JNICALL Java_unnamed_BrightnessFilter_nativeBrightness(
        JNIEnv *env, jclass clazz, jintArray array, jint brightness)
{
    jsize count = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    if (pixels == NULL) {
        return;
    }
    for (jsize i = 0; i < count; i++) {
        unsigned int p = (unsigned int) pixels[i];
        pixels[i] = pack(ALPHA(p), clamp_channel((float) RED(p) + brightness),
                clamp_channel((float) GREEN(p) + brightness), clamp_channel((float) BLUE(p) + brightness));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

/* Scales each channel by 1 - alpha / 255 * (d / dmax)^2, d being the distance from the centre. */
JNIEXPORT void JNICALL Java_unnamed_VignetteFilter_nativeVignette(
        JNIEnv *env, jclass clazz, jintArray array, jint width, jint height, jint alpha)
{
    float centreX = (width - 1) / 2.0f, centreY = (height - 1) / 2.0f;
    float maxSquared = centreX * centreX + centreY * centreY;
    float strength = alpha / 255.0f;
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    if (pixels == NULL) {
        return;
    }
    for (jint y = 0; y < height; y++) {
        for (jint x = 0; x < width; x++) {
            float dx = x - centreX, dy = y - centreY;
            float scale = maxSquared > 0.0f ? 1.0f - strength * (dx * dx + dy * dy) / maxSquared : 1.0f;
            jint index = y * width + x;
            unsigned int p = (unsigned int) pixels[index];
            pixels[index] = pack(ALPHA(p), clamp_channel(RED(p) * scale), clamp_channel(GREEN(p) * scale),
                    clamp_channel(BLUE(p) * scale));
        }
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

/* Replaces each channel by its own lookup table's entry. */
JNIEXPORT void JNICALL Java_unnamed_CurvesFilter_nativeCurves(
        JNIEnv *env, jclass clazz, jintArray array, jintArray redArray, jintArray greenArray,
        jintArray blueArray)
{
    jint red[256], green[256], blue[256];
    (*env)->GetIntArrayRegion(env, redArray, 0, 256, red);
    (*env)->GetIntArrayRegion(env, greenArray, 0, 256, green);
    (*env)->GetIntArrayRegion(env, blueArray, 0, 256, blue);
    jsize count = (*env)->GetArrayLength(env, array);
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    if (pixels == NULL) {
        return;
    }
    for (jsize i = 0; i < count; i++) {
        unsigned int p = (unsigned int) pixels[i];
        pixels[i] = pack(ALPHA(p), (unsigned int) red[RED(p)], (unsigned int) green[GREEN(p)],
                (unsigned int) blue[BLUE(p)]);
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
}

/*
 * Box-blurs one line of count values, step apart, in place: each becomes the mean of the values
 * within radius of it, positions past either end repeating the end value. line is scratch space.
 */
static void box_blur_line(float *data, int count, int step, int radius, float *line)
{
    for (int i = 0; i < count; i++) {
        line[i] = data[i * step];
    }
    float sum = 0.0f;
    for (int k = -radius; k <= radius; k++) {
        sum += line[k < 0 ? 0 : (k >= count ? count - 1 : k)];
    }
    float size = 2.0f * radius + 1.0f;
    for (int i = 0; i < count; i++) {
        data[i * step] = sum / size;
        int out = i - radius, in = i + radius + 1;
        sum += line[in >= count ? count - 1 : in] - line[out < 0 ? 0 : out];
    }
}

/* Three box blurs of half-width boxRadius along every row, then along every column. */
JNIEXPORT void JNICALL Java_unnamed_NativeBlur_nativeBlur(
        JNIEnv *env, jclass clazz, jintArray array, jint width, jint height, jint boxRadius)
{
    if (width <= 0 || height <= 0 || boxRadius <= 0) {
        return;
    }
    size_t size = (size_t) width * height;
    float *planes = malloc(3 * size * sizeof(float));
    float *line = malloc((size_t) (width > height ? width : height) * sizeof(float));
    if (planes == NULL || line == NULL) {
        free(planes);
        free(line);
        return;
    }
    jint *pixels = (*env)->GetIntArrayElements(env, array, NULL);
    if (pixels == NULL) {
        free(planes);
        free(line);
        return;
    }
    for (size_t i = 0; i < size; i++) {
        unsigned int p = (unsigned int) pixels[i];
        planes[i] = RED(p);
        planes[size + i] = GREEN(p);
        planes[2 * size + i] = BLUE(p);
    }
    for (int c = 0; c < 3; c++) {
        float *plane = planes + c * size;
        for (int pass = 0; pass < 3; pass++) {
            for (jint y = 0; y < height; y++) {
                box_blur_line(plane + (size_t) y * width, width, 1, boxRadius, line);
            }
        }
        for (int pass = 0; pass < 3; pass++) {
            for (jint x = 0; x < width; x++) {
                box_blur_line(plane + x, height, width, boxRadius, line);
            }
        }
    }
    for (size_t i = 0; i < size; i++) {
        pixels[i] = pack(ALPHA((unsigned int) pixels[i]), clamp_channel(planes[i]),
                clamp_channel(planes[size + i]), clamp_channel(planes[2 * size + i]));
    }
    (*env)->ReleaseIntArrayElements(env, array, pixels, 0);
    free(planes);
    free(line);
}
