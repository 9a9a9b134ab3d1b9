#!/bin/bash
# Android libraries come as AARs, which Maven puts on no class path. For each AAR copied to
# target/aars: its classes (and libs/*.jar) go into target/classes, its res/ and manifest into
# target/aar/<name>/ with the rewrites Debian's aapt needs. The SmartRefresh libraries are built on
# the old support library and are jetified first. Then aapt compiles the app's and the libraries'
# resources: the R classes into target/generated-sources/r and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar $T/generated-sources/r
rm -rf $T/src  # the pom copies the sources that build afresh after this
if [ "$(ls $T/aars)" != "$(cat $T/aar/.unpacked 2>/dev/null)" ]; then  # again when the AARs change
  for f in $T/aars/*.aar; do
    n=$(basename "$f" .aar)
    d=$T/aar/$n
    rm -rf "$d"
    case $n in
      refresh-*)
        java -cp "$T/jetifier/*" build/Jetify.java "$f" "$T/aar/$n-jetified.aar"
        f=$T/aar/$n-jetified.aar ;;
    esac
    unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null; done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s/(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
        s/<attr\s+format="[^"]*"(\s+name="android:)/<attr$1/g;
        s/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  done
  ls $T/aars > $T/aar/.unpacked
fi
res=() pkgs=com.dd.core:com.dd.tab1:com.dd.tab2:com.dd.tab3:com.dd.tab4:com.dd.tab5:com.android.iplayer:com.android.iplayer.ijk:com.dortaza.qfsolution
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs=$pkgs:$p
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_ -J $T/generated-sources/r \
  --extra-packages "$pkgs"
