#!/bin/bash
# Build step run by Maven: unpacks the AARs that copy-dependencies put in target/aars onto the
# class path (androidx.test ones, which Robolectric needs, onto the test class path), then lets
# aapt make R and target/resources.ap_ from src/main/res, the AARs' res/ and src/main/assets.
cd target || exit 1
rm -rf aar; mkdir -p aar classes test-classes generated-sources/r
res=(); pkgs=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  case $a in aars/androidx.test.*) out=test-classes ;; *) out=classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out -x 'META-INF/*'; fi
  done
  if [ $out = classes ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then res+=(-S "$d/res"); fi
  if [ $out = classes ] && [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
exec aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A ../src/main/assets \
  -J generated-sources/r -F resources.ap_ -S ../src/main/res "${res[@]}" --extra-packages "$extra"
