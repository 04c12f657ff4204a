#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AAR dependencies, puts their classes on
# the class path, runs Debian's aapt over the app's and the AARs' resources (R classes and a resource apk)
# and points Robolectric at the result.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-unpacked" "$T/generated-sources/r"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

res_args=()
packages=()
for aar in "$T"/aar-all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-unpacked/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$T/aar/$name.aar" ]; then dest="$T/classes"; else dest="$T/test-classes"; fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
    [ -f "$T/aar/$name.aar" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 can't read some newer resource syntax: rewrite it, and drop API 31+ folders
        find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
        rm -rf "$dir/res/navigation"
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/<attr name="android:lStar"\/>//g' \
            -e 's/<dimen name="([^"]+)">([0-9.]+)%<\/dimen>/<item type="dimen" name="\1" format="fraction">\2%<\/item>/g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/="@id\//="@+id\//g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

# core's code reads ColorStateListItem_android_lStar, an attribute aapt 1 can't declare
for r in $(grep -rl 'int\[\] ColorStateListItem' "$T/generated-sources/r"); do
    grep -q 'ColorStateListItem_android_lStar' "$r" || sed -i -E \
        's/(public static( final)? int ColorStateListItem_lStar ?= ?[^;]+;)/\1\n        public static final int ColorStateListItem_android_lStar=ColorStateListItem_lStar;/' "$r"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zaldatra.projengmenu
PROPS
