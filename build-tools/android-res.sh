#!/bin/bash
# Explodes the AARs that maven-dependency-plugin copied, puts their classes on the class
# paths (main AARs -> target/classes, test-only AARs -> target/test-classes), then runs
# Debian's aapt to make R.java (app + each AAR package whose classes use its own R) and a
# resources APK (target/resources.ap_) that Robolectric loads at test time.
# usage: android-res.sh <basedir> <build-dir>
set -euo pipefail
base=$1; target=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

explode() { # <dir of .aar files> <exploded dir> <classes dest>
  mkdir -p "$3"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$3"; fi
    done
  done
  rm -rf "$3/META-INF"   # the AARs' jar manifests
}
rm -rf "$target/aar"
explode "$target/aar-files/main" "$target/aar/main" "$target/classes"
explode "$target/aar-files/test" "$target/aar/test" "$target/test-classes"

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$target/aar/main"/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  [ -f "$d/AndroidManifest.xml" ] && [ -f "$d/classes.jar" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # only packages whose own classes reference <pkg>.R get an R class
  if unzip -p "$d/classes.jar" '*.class' 2>/dev/null | grep -acF "${pkg//.//}/R\$" >/dev/null; then
    pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs; R classes also for: ${extra}"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
