#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources (cwd = project basedir), after maven-dependency-plugin
# has copied the AAR files into target/aars/main (compile scope) and target/aars/test (test-only).
#  1. unpacks each AAR; its classes.jar and libs/*.jar go into target/classes (main AARs) or
#     target/test-classes (test-only AARs such as androidx.test:monitor), so they are on javac's
#     and surefire's classpath like the project's own classes
#  2. aapt: R.java for the app package and for every AAR package (AAR classes use their own R),
#     from src/main/res overlaid on the AARs' res/, plus the resources apk for Robolectric
#  3. writes com/android/tools/test_config.properties (Robolectric binary resources mode)
set -euo pipefail
APP_PKG="$1"
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
T="${2:-target}"
GEN="$T/generated-sources/aapt"
APK="$T/aapt/resources.ap_"

command -v aapt >/dev/null || { echo "aapt missing: run scripts/ci-install.sh" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: run scripts/ci-install.sh" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: run scripts/ci-install.sh" >&2; exit 1; }

unpack_aars() { # $1 = dir holding *.aar, $2 = where their classes go
  local a d j
  rm -rf "$1/x"
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d="$1/x/$(basename "$a" .aar)"
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
unpack_aars "$T/aars/main" "$T/classes"
unpack_aars "$T/aars/test" "$T/test-classes"

# -S order = priority: the app's res first, then the AARs (overlays, --auto-add-overlay)
RES_ARGS=(-S src/main/res)
PKGS=()
for d in "$T"/aars/main/x/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=()
if [ -d src/main/assets ]; then ASSET_ARGS=(-A src/main/assets); fi

# generate into a scratch dir; replace the source folder only when R changed, so an unchanged
# R.java keeps its timestamp and maven-compiler-plugin can skip recompiling
rm -rf "$T/aapt/gen" && mkdir -p "$T/aapt/gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" -J "$T/aapt/gen" --extra-packages "$EXTRA" -F "$APK"
# the first commit's com/eltetor/sjb/Manifest.java is the copy we build
rm -f "$T/aapt/gen/com/eltetor/sjb/Manifest.java"
if ! diff -rq "$T/aapt/gen" "$GEN" >/dev/null 2>&1; then
  rm -rf "$GEN" && mkdir -p "$(dirname "$GEN")" && mv "$T/aapt/gen" "$GEN"
fi

CFG="$T/test-classes/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(readlink -f "$APK")
android_custom_package=$APP_PKG
PROPS
echo "android-res.sh: R.java for $APP_PKG + $(printf '%s\n' "${PKGS[@]}" | sort -u | wc -l) AAR packages, $APK"
