#!/usr/bin/env bash
# Android resource pipeline of an app module, run by Maven (exec-maven-plugin) in generate-sources:
# unpacks the library AARs that build-classpath listed (their classes into target/aar-classes.jar,
# which the pom adds to both compilers' and surefire's class path; their res to aapt), then Debian's aapt packages the module's manifest, res/ and assets/ into target/app.apk and
# writes R for the app and for every library package. Robolectric reads the APK through
# test_config.properties.
# Usage: android-res.sh <module dir> <application id> <server port>
# The hosts assets name the replacement server at 127.0.0.1:18686; another port (Maven property
# server.port, for runs beside each other) is written into the packaged copy of the assets.
set -euo pipefail
module=$(cd "$1" && pwd)
app_id=$2
port=${3:-18686}
target=$module/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/aar-classes" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/aar-classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=()
packages=()
IFS=":" read -r -a aars < "$target/aars.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/aar-classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 refuses <id name="…"/> in values files: rewrite it the older way
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f "$target/aar-classes.jar"
jar --create --file "$target/aar-classes.jar" -C "$target/aar-classes" .
extra=$(IFS=':'; echo "${packages[*]}")
args=(package -f -m -M "$module/AndroidManifest.xml" -I "$framework" --auto-add-overlay
      --rename-manifest-package "$app_id" -F "$target/app.apk" -J "$target/generated-sources/r")
[ -d "$module/res" ] && args+=(-S "$module/res")
if [ -d "$module/assets" ]; then
  rm -rf "$target/assets" && cp -r "$module/assets" "$target/assets"
  grep -rl '127.0.0.1:18686' "$target/assets" | xargs -r sed -i "s/127.0.0.1:18686/127.0.0.1:$port/g"
  args+=(-A "$target/assets")
fi
args+=("${res_args[@]}")
[ -n "$extra" ] && args+=(--extra-packages "$extra")
aapt "${args[@]}"
echo "android_resource_apk=$target/app.apk" > "$target/test-classes/com/android/tools/test_config.properties"
