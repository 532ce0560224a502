#!/usr/bin/env bash
# Build step (android-deps, generate-sources): Jetifier over the support-library AARs, every AAR's classes into
# target/classes, then aapt v1 over the app's res and every AAR's res: R.java for the app and each library
# package (same ids), target/resources.ap_ and Robolectric's test_config.properties.
set -euo pipefail
ROOT=$(cd "$1" && pwd); T=$2; JETIFIER_CP=$3
TOOLS=$(cd "$(dirname "$0")" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
JETIFY="com.code-troopers.betterpickers.library com.thebluealliance.spectrum"

AARS=$(cd "$T/aars" && ls | sort)
if [ ! -f "$T/aar/.done" ] || [ "$(cat "$T/aar/.done")" != "$AARS" ]; then
  rm -rf "$T/aar" "$T/jetified" "$T/classes"; mkdir -p "$T/aar" "$T/jetified" "$T/classes"
  args=()
  for p in $JETIFY; do for f in "$T"/aars/$p-*.aar; do args+=("$f" "$T/jetified/$(basename "$f")"); done; done
  java -cp "$JETIFIER_CP" "$TOOLS/Jetify.java" "${args[@]}"
  for f in "$T"/aars/*.aar; do
    name=$(basename "$f" .aar)
    [ -f "$T/jetified/$name.aar" ] && f="$T/jetified/$name.aar"
    d="$T/aar/$name"; mkdir -p "$d"
    unzip -qo "$f" AndroidManifest.xml 'res/*' classes.jar 'libs/*.jar' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
    done
    rm -f "$d"/classes.jar; rm -rf "$d"/libs
  done
  find "$T/classes" -name module-info.class -delete
  python3 "$TOOLS/aapt1-fixups.py" "$T/aar" "$FW"
  echo "$AARS" > "$T/aar/.done"
fi

RES_ARGS=(); PKGS=()
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != com.meldalia.bedbooking ] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
ASSETS=(); [ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" \
  -S "$ROOT/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" -I "$FW" --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
python3 "$TOOLS/aapt1-fixups.py" --patch-r "$T/aar" "$T/generated-sources/r"

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.meldalia.bedbooking
PROPS
