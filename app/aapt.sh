#!/usr/bin/env bash
# Compile the app's res/ together with the res/ of every unpacked AAR using Debian's aapt (v1),
# against framework-res.apk (API 29). Produces:
#   <out>/resources.ap_   resource APK (resources.arsc + binary manifest + res/) -> Robolectric
#   <out>/R.txt           all symbols with their final ids
#   <out>/r/**/R.java     the app's R (aapt) + one R per library package, generated from the AAR's
#                         own R.txt with the final ids (what AGP does; aapt --extra-packages would
#                         write the *whole* table into every library R: ~110 MB of Java here)
# usage: aapt.sh <module-basedir> <unpacked-aars-dir> <output-dir>
set -euo pipefail
base=$1 aars=$2 out=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # Android 10 = API 29
MIN_SDK=${MIN_SDK:-21}
TARGET_SDK=${TARGET_SDK:-30}
manifest="$base/src/main/AndroidManifest.xml"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }
[ -d "$aars" ] || { echo "$aars missing: build the android-libs module first" >&2; exit 1; }
manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
app_pkg=$(manifest_package "$manifest")

rm -rf "$out" && mkdir -p "$out/r"

# --- 1. stage the app res: aapt v1 does not know the 'navigation' resource type (aapt2-only).
#        res/navigation*/ -> res/xml*/ and @navigation/ -> @xml/; R.navigation is re-added below.
app_res="$out/res-app"
cp -r "$base/src/main/res" "$app_res"
nav_names=()
for nd in "$app_res"/navigation*; do
  [ -d "$nd" ] || continue
  for f in "$nd"/*.xml; do nav_names+=("$(basename "$f" .xml)"); done
  xd="$app_res/xml${nd##*/navigation}"
  mkdir -p "$xd" && mv "$nd"/* "$xd"/ && rmdir "$nd"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  find "$app_res" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
fi

# --- 2. library res dirs, app first (first -S wins on conflicts; the others are overlays)
res_dirs=("$app_res")
declare -A lib_rtxt=()          # library package -> its R.txt file(s)
shopt -s nullglob
for d in "$aars"/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then
    # aapt v1 rejects two constructs of newer AARs in res/values*/*.xml:
    #   <id name="x"/>                              -> <item type="id" name="x"/>
    #   <attr format="..." name="android:y"/>       -> <attr name="android:y"/>
    #   (framework attrs cannot be re-declared: 'Attribute "android:y" has already been defined')
    # Such res dirs are patched in a staged copy; the unpacked AARs stay untouched.
    if grep -q -E '<id name=|<attr format="[^"]*" name="android:' "$d"/res/values*/*.xml 2>/dev/null; then
      lib_res="$out/res-libs/$(basename "$d")"
      mkdir -p "$lib_res" && cp -r "$d/res/." "$lib_res/"
      sed -i -E -e 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' "$lib_res"/values*/*.xml
      res_dirs+=("$lib_res")
    else
      res_dirs+=("$d/res")
    fi
  fi
  # a library needs an R class if its R.txt lists any symbol (its own or its dependencies')
  if [ -s "$d/R.txt" ]; then
    pkg=$(manifest_package "$d/AndroidManifest.xml")
    # androidx.cardview.R is kept as source (its ids are pinned by res/values/public.xml)
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ "$pkg" != androidx.cardview ] && lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $d/R.txt"
  fi
done

# --- 3. aapt v1 fails on forward references (@id/x used before the @+id/x that declares it, e.g.
#        app:startDestination in a nav graph, or in material's own layouts); aapt2 accepts them.
#        Declare every @+id/ of every XML resource upfront.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' --include='*.xml' "${res_dirs[@]}" | sed 's#@+id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$app_res/values/aapt_v1_forward_ids.xml"

# --- 4. aapt
res_args=()
for r in "${res_dirs[@]}"; do res_args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -I "$FRAMEWORK_RES" \
  -M "$manifest" \
  "${res_args[@]}" \
  -J "$out/r" \
  --output-text-symbols "$out" \
  -F "$out/resources.ap_"

# --- 5. R.navigation in the app R: aliases of the R.xml ids of the former navigation resources
app_r="$out/r/${app_pkg//.//}/R.java"
if [ ${#nav_names[@]} -gt 0 ]; then
  block=$(awk -v names="${nav_names[*]}" '
    BEGIN { n = split(names, a, " "); for (i = 1; i <= n; i++) want[a[i]] = 1 }
    $1 == "int" && $2 == "xml" && ($3 in want) { printf "        public static final int %s=%s;\n", $3, $4 }' "$out/R.txt")
  sed -i '$d' "$app_r"     # drop the closing brace of class R
  printf '    public static final class navigation {\n%s\n    }\n}\n' "$block" >> "$app_r"
fi

# --- 6. one R per library package: the symbols of its R.txt, with the final values from $out/R.txt
for pkg in "${!lib_rtxt[@]}"; do
  dir="$out/r/${pkg//.//}"
  mkdir -p "$dir"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; kind[k] = $1; next }
    {
      k = $2 " " $3
      if (k in seen) next
      seen[k] = 1
      if (!(k in val)) { missing++; next }
      if (!($2 in body)) order[++ntypes] = $2
      body[$2] = body[$2] "    public static final " kind[k] " " $3 " = " val[k] ";\n"
    }
    END {
      print "/* Generated by aapt.sh from the library R.txt and the final ids of aapt. */"
      print "package " pkg ";"
      print ""
      print "public final class R {"
      print "  private R() {}"
      for (i = 1; i <= ntypes; i++) {
        print "  public static final class " order[i] " {"
        print "    private " order[i] "() {}"
        printf "%s", body[order[i]]
        print "  }"
      }
      print "}"
      # symbols of older versions of its dependencies (resources since removed) are not in the table
      if (missing) printf "%s: %d R.txt symbols not in the final resource table (skipped)\n", pkg, missing > "/dev/stderr"
    }' "$out/R.txt" ${lib_rtxt[$pkg]} > "$dir/R.java" 2>> "$out/skipped-symbols.txt"
done

echo "aapt.sh: $(find "$out/r" -name R.java | wc -l) R.java ($(du -sh "$out/r" | cut -f1)), $(wc -l < "$out/R.txt") symbols, resource apk $out/resources.ap_"
