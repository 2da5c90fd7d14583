#!/usr/bin/env bash
# Android resources for a plain Maven build, run by exec-maven-plugin in generate-sources.
#
#   tools/android-resources.sh BASEDIR BUILD_DIR EXTRA_PACKAGES
#
# Input: the AARs that maven-dependency-plugin copied to BUILD_DIR/aar-files/main (compile and
# runtime scope) and BUILD_DIR/aar-files/test (test scope), the app's src/main/AndroidManifest.xml,
# src/main/res and src/main/assets (if any).
# Output:
#   BUILD_DIR/classes, BUILD_DIR/test-classes   the AARs' classes.jar and libs/*.jar, unpacked, so
#                                               they are on every later class path (javac, kotlinc,
#                                               surefire) without any system-scope trick
#   BUILD_DIR/aar/{main,test}/NAME/             each AAR unpacked (res/, R.txt, AndroidManifest.xml ...)
#   BUILD_DIR/generated-sources/aapt/           R.java for the app package, EXTRA_PACKAGES (colon
#                                               separated; by aapt) and every AAR package that has
#                                               an R.txt (from it, by tools/rtxt2java.awk)
#   BUILD_DIR/resources.ap_                     compiled resources + binary manifest, which Robolectric
#                                               loads (src/test/resources/com/android/tools/test_config.properties)
#
# Needs Debian's aapt (v1) and android-framework-res: apt-get install -y aapt android-framework-res
set -euo pipefail

base=$(cd "$1" && pwd)
build=$2
extra=${3:-}
manifest=$base/src/main/AndroidManifest.xml
appres=$base/src/main/res
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$build/aar
gen=$build/generated-sources/aapt
apk=$build/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { # ARCHIVE DEST_DIR
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

# 0. AARs built against the old Support library (aar-files/support) are jetified into aar-files/main.
if compgen -G "$build/aar-files/support/*.aar" >/dev/null; then
  java -cp "$build/jetifier/*" "$base/tools/Jetify.java" "$build/aar-files/support" "$build/aar-files/main"
fi

# 1. Unpack every AAR into its own folder; put its classes on the class path by unpacking
#    classes.jar and libs/*.jar into the class output folder of its scope.
rm -rf "$aars"
for scope in main test; do
  case $scope in main) out=$build/classes ;; test) out=$build/test-classes ;; esac
  mkdir -p "$out"
  for f in "$build/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$aars/$scope/$(basename "$f" .aar)
    unzip_to "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip_to "$j" "$out"; fi
    done
  done
done
rm -f "$build/classes/META-INF/MANIFEST.MF" "$build/test-classes/META-INF/MANIFEST.MF"

# 2. AARs are built with AAPT2, whose resource syntax aapt v1 partly rejects. Rewrite:
#    <id name="x"/>                          -> <item type="id" name="x"/>
#    <attr format="..." name="android:x"/>   -> <attr name="android:x"/>  (a reference, not a definition)
res_dirs=()
for d in "$aars"/main/*/; do
  if [ -d "$d/res" ]; then res_dirs+=("${d}res"); fi
done
if [ ${#res_dirs[@]} -gt 0 ]; then
  find "${res_dirs[@]}" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
fi

# 3. aapt v1 resolves @id/x only if x is already known; AAPT2-era layouts refer to ids declared
#    further down the same file. Declare every @+id as an id value up front.
ids=$build/aapt-ids/values
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_]+' "$appres" "$base"/stubs/*/res "${res_dirs[@]}" --include='*.xml' || true; } \
    | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$ids/ids.xml"

# 4. Link. The app's res comes first and wins; library res are overlays (--auto-add-overlay).
#    aapt writes R.java for the app package and for EXTRA_PACKAGES (the app's other packages that
#    import their own R), plus R.txt, the symbol table with the final ids.
res_args=(-S "$appres")
for d in "$base"/stubs/*/res; do
  if [ -d "$d" ]; then res_args+=(-S "$d"); fi
done
for d in "${res_dirs[@]}"; do res_args+=(-S "$d"); done
res_args+=(-S "$build/aapt-ids")
extra_args=()
if [ -n "$extra" ]; then extra_args=(--extra-packages "$extra"); fi
asset_args=()
if [ -d "$base/src/main/assets" ]; then asset_args+=(-A "$base/src/main/assets"); fi
for d in "$aars"/main/*/; do
  if [ -d "${d}assets" ]; then asset_args+=(-A "${d}assets"); fi
done

rm -rf "$gen" "$apk"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -I "$framework" \
  "${res_args[@]}" \
  "${extra_args[@]}" \
  "${asset_args[@]}" \
  --output-text-symbols "$build" \
  -J "$gen" \
  -F "$apk"

# 5. Each AAR with an R.txt gets its own R class (its code uses PACKAGE.R.*), holding just the
#    symbols of its R.txt with the app's ids, as the Android Gradle plugin does. (aapt's
#    --extra-packages could make them too, but each would be the app's whole R: 2.3 MB of source
#    per package here, about 7 s more javac.)
package_of() { sed -n -E 's/(^|.*[[:space:]])package="([^"]+)".*/\2/p' "$1" | head -1; }
app_pkg=$(package_of "$manifest")
n=0
for d in "$aars"/main/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(package_of "$d/AndroidManifest.xml")
  [ -n "$p" ] || continue
  case ":$app_pkg:$extra:" in *":$p:"*) continue ;; esac
  # The code ships its own R for a few libraries (ids pinned in res/values/public.xml). aapt v1
  # can't pin attrs to the type the given androidx.cardview.R names, so that one is generated
  # here and its given copy is left out of the build (pom.xml). It is compiled here, as the
  # source root's exclude of the given copy would hide a generated source too.
  if [ "$p" = androidx.cardview ]; then out=$build/cardview-r
  elif [ -f "$base/src/main/java/${p//.//}/R.java" ]; then continue
  else out=$gen/${p//.//}; fi
  mkdir -p "$out"
  awk -v pkg="$p" -f "$base/tools/rtxt2java.awk" "$build/R.txt" "$d/R.txt" > "$out/R.java"
  if [ "$p" = androidx.cardview ]; then javac -d "$build/classes" "$out/R.java"; fi
  n=$((n + 1))
done
echo "aapt: $apk; R.java for $app_pkg${extra:+:$extra} and $n libraries"
