#!/usr/bin/env bash
# Unpacks the aars in target/aar, puts their classes into target/classes, and makes R (target/r)
# and the resources apk that Robolectric loads (target/resources.apk) with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes r
res=() pkgs=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d classes
  done
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    res+=(-S "target/$dir/res")
    # What aapt v1 rejects: <id> tags, a format on android: attrs, forward references to ids.
    find "$dir/res" -name '*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' -e 's/"@id\//"@+id\//g' {} +
  fi
done
cd ..
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -J target/r -F target/resources.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
