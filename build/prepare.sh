#!/usr/bin/env bash
# Build step run by the pom (generate-sources): unpacks the AARs into the class output, makes R with aapt v1
# (and the resource APK Robolectric reads), and copies the sources of src/main/java that excluded-sources.txt
# does not name into <build>/src-main, the only Java/Kotlin source root javac and kotlinc see.
#   usage: prepare.sh <build dir> <excludes file>
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
BUILD=$1
EXCLUDES=$2
AARS=$BUILD/aars/main
UNPACKED=$BUILD/aar
CLASSES=$BUILD/classes
GEN=$BUILD/generated-sources/r
mkdir -p "$UNPACKED" "$CLASSES" "$GEN"

# 1. AARs: unpack once; their classes.jar and libs/*.jar go into the class output.
for aar in "$AARS"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$UNPACKED/$name
  if [ ! -e "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    case $name in vlayout-*|refresh-*)
      # built on android.support (vlayout, SmartRefreshLayout 2.0.5): jetifier (copied by the pom into <build>/jetifier) turns it into androidx
      cat > "$BUILD/jetifier/Jetify.java" <<'EOF'
import com.android.tools.build.jetifier.processor.*;
@SuppressWarnings("deprecation") class Jetify { public static void main(String[] a) {
  Processor.Companion.createProcessor3(com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig(),
      false, false, true, false, true, null).transform2(java.util.Set.of(new FileMapping(new java.io.File(a[0]), new java.io.File(a[1]))), true, false); } }
EOF
      java -cp "$(ls "$BUILD"/jetifier/*.jar | paste -sd:)" "$BUILD/jetifier/Jetify.java" "$aar" "$BUILD/jetifier/$name.aar"
      aar=$BUILD/jetifier/$name.aar ;;
    esac
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 reads no AAPT2-only syntax: rewrite the unpacked copy
      rm -rf "$dir"/res/*-v3[0-9]*
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' \
        -e 's/(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*"[[:space:]]+(name="android:)/<attr \1/g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="fraction">\2</item>#g'
      for f in $(grep -rhoE '<item name="[^"]*" type="fraction">' "$dir/res" | sed -E 's/<item name="([^"]*)".*/\1/' | sort -u); do
        grep -rl "@dimen/$f\b" "$dir/res" | xargs -r sed -i "s#@dimen/$f\b#@fraction/$f#g"
      done
      find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.unpacked"
  fi
  if [ ! -e "$CLASSES/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$CLASSES"
    done
    touch "$CLASSES/.aar-$name"
  fi
done

# Test-only AARs (Robolectric's androidx.test ones): their classes go into the test class output.
mkdir -p "$BUILD/test-classes"
for aar in "$BUILD"/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  [ -e "$AARS/$name.aar" ] && continue
  if [ ! -e "$BUILD/test-classes/.aar-$name" ]; then
    tmp=$(mktemp -d); unzip -qq -o "$aar" 'classes.jar' 'libs/*' -d "$tmp" || true
    for jar in "$tmp/classes.jar" "$tmp"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qq -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$BUILD/test-classes"
    done
    rm -rf "$tmp"; touch "$BUILD/test-classes/.aar-$name"
  fi
done

# 2. Resources: the app's R (inner classes not final) and one small R per library package extending it.
res_args=(-S "$ROOT/src/main/res")
packages=()
for dir in "$UNPACKED"/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && packages+=("$p")
  fi
done
assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F "$BUILD/resources.ap_"
rm -f "$GEN/com/mall/trade/Manifest.java"   # the project keeps its own copy
app_r=$GEN/com/mall/trade/R.java
sed -i 's/public static final class/public static class/' "$app_r"
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$app_r")
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = com.mall.trade ] && continue
  out=$GEN/${p//.//}/R.java
  mkdir -p "$(dirname "$out")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends com.mall.trade.R.$k {}"; done
    echo "}"; } > "$out"
done

# 3. Sources: all of src/main/java less the entries of the excludes file (a folder ends with /).
SRC=$BUILD/src-main
rm -rf "$SRC"; mkdir -p "$SRC"
cd "$ROOT/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | awk -v list="$EXCLUDES" 'BEGIN { while ((getline l < list) > 0) { sub(/[ \t\r]+$/, "", l)
        if (l != "" && l !~ /^#/) ex[++n] = l } }
      { for (i = 1; i <= n; i++) { e = ex[i]
          if ($0 == e || (substr(e, length(e)) == "/" && index($0, e) == 1)) next }
        print }' > "$BUILD/included-sources.txt"
tar -cf - -T "$BUILD/included-sources.txt" | tar -xf - -C "$SRC"
echo "prepare.sh: $(wc -l < "$BUILD/included-sources.txt") source files in the build"
