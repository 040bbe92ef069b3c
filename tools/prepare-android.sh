#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run in the generate-sources phase:
#  1. each AAR's classes.jar and libs/*.jar merged into target/classes (test AARs into
#     target/test-classes), so they sit on the compile and test class paths;
#  2. Debian's aapt: R for the app and every library with resources, and resources.ap_,
#     which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
base=$1
target=$2

# 1. AARs
unpack() {  # $1: folder of .aar files, $2: class output, $3: folder of unpacked AARs
    mkdir -p "$2" "$3"
    for aar in "$1"/*.aar; do
        name=$(basename "$aar" .aar)
        [ -f "$2/.$name" ] && continue
        rm -rf "${3:?}/$name"
        mkdir -p "$3/$name"
        (cd "$3/$name" && jar xf "$aar")
        for j in "$3/$name/classes.jar" "$3/$name"/libs/*.jar; do
            [ -f "$j" ] && (cd "$2" && jar xf "$j")
        done
        touch "$2/.$name"
    done
    rm -rf "$2/META-INF/versions"
}
unpack "$target/aars/main" "$target/classes" "$target/aar"
for aar in "$target/aars/test"/*.aar; do  # the test copy holds the main AARs too
    [ -f "$target/aars/main/$(basename "$aar")" ] && rm "$aar"
done
unpack "$target/aars/test" "$target/test-classes" "$target/aar-test"

# 2. resources
res=$target/aar-res
rm -rf "$res"
mkdir -p "$res"
args=()
packages=()
for dir in "$target"/aar/*/; do
    name=$(basename "$dir")
    if [ -d "$dir/res" ]; then
        cp -r "$dir/res" "$res/$name"
        # This aapt knows neither <id name=.../> nor android:lStar (framework-res.apk is API 29).
        find "$res/$name" -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e '/<attr name="android:lStar"\s*\/>/d' {} +
        args+=(-S "$res/$name")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        packages+=("$pkg")
    fi
done
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ralneza.muvix
EOF
