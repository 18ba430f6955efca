#!/bin/bash
# Unpacks the AARs that Maven copied into TARGET/aars and generates R with Debian's aapt.
# Usage: android-build.sh TARGET (run by Maven in generate-sources, from the project's root).
set -e
target=$1
cd "$(dirname "$0")"

# classes.jar and libs/*.jar of each AAR go where compile (main) or the tests (test) see them.
unpack() {
    local dest=$2
    mkdir -p "$dest"
    for aar in "$target/aars/$1"/*.aar; do
        local dir="$target/aar/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # A jar that holds only META-INF makes unzip exit 11 ("nothing to do").
            if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$dest" || [ $? -eq 11 ]; fi
        done
    done
}
unpack main "$target/classes"
unpack test "$target/test-aar-classes"

resources=(-S src/main/res)
for res in "$target"/aar/*/res; do
    [ -d "$res" ] && resources+=(-S "$res")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.v7.recyclerview:android.support.mediacompat \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
