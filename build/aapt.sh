#!/usr/bin/env bash
# Makes R.java for the app and for each unpacked AAR that has resources, the resource package
# that Robolectric reads, and Robolectric's test_config.properties. Called by the pom.
set -euo pipefail
framework="$1"
target="${2:-target}"
# Maven puts no AAR on a class path: unpack each one, and its classes into target/classes.
mkdir -p "$target/classes"
for file in "$target"/aar/*.aar; do
    dir="${file%.aar}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]  # 11: nothing but META-INF
    fi
done
res=()
[ -d src/main/res ] && res+=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
packages=()
for aar in "$target"/aar/*/; do
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
    fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I "$framework" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$target" && pwd)/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.ralravia.lntf
PROPS
