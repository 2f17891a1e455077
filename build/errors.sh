#!/bin/bash
# The work list: compiles src/main/java, stubs/ and pending/ together with javac, without stopping at the first
# errors, and prints every error by file, then a count of errors per area of ../shared/PLAN.md.
# Run `mvn -q -B generate-sources` first (it fetches the libraries and makes R); this script reuses them.
# ERRORS_OUT names another output folder, so that several listings can run at once.
set -uo pipefail
cd "$(dirname "$0")/.."
[ -s target/classpath.txt ] && [ target/classpath.txt -nt build/app/pom.xml ] ||
  mvn -q -B -f build/app dependency:build-classpath -Dmdep.outputFile="$PWD/target/classpath.txt" >/dev/null || exit 1
out=${ERRORS_OUT:-target/errors} && rm -rf "$out" && mkdir -p "$out/classes"
find src/main/java stubs pending target/generated-sources/r -name '*.java' > "$out/files.txt"
lombok=$(tr ':' '\n' < target/classpath.txt | grep '/lombok-' | head -1)
javac -J-Xmx2g -d "$out/classes" -cp "$(cat target/classpath.txt)" -processorpath "$lombok" -encoding UTF-8 -nowarn \
  -Xmaxerrs 1000000 -XDshould-stop.ifError=FLOW -XDshould-stop.ifNoError=FLOW @"$out/files.txt" > "$out/javac.txt" 2>&1
rm -f javac.*.args
grep -E '^[^ ].*\.java:[0-9]+: error:' "$out/javac.txt" | sed 's/:[0-9]*: error: / | /' | sort | uniq -c | sort -k2 > "$out/by-file.txt"
grep -E '^[^ ].*\.java:[0-9]+: error:' "$out/javac.txt"
echo
echo "Errors per area (full javac output: $out/javac.txt):"
grep -oE '^[^ ]*\.java:[0-9]+: error:' "$out/javac.txt" | sed 's/\.java:.*//; s#^\(pending\|src/main/java\)/##' | awk '
function area(p,   parts) {
  if (p ~ /^stubs\//) return "stubs"
  if (p ~ /^target\//) return "generated"
  sub(/^com\//, "", p)
  if (p ~ /^evreren\//) return "models B"
  if (p ~ /^garvotia\/dinerapp\/android\//) {
    sub(/^garvotia\/dinerapp\/android\//, "", p)
    if (p ~ /^(dataServices|model|errors|listeners|mvvm)\//) return "data"
    if (p ~ /^utils\//) return "utils"
    if (p ~ /^(order\/cart|order\/timePicker|order\/outOfRange|order\/orderInfo|order\/orderSettings|order\/orderStatus|order\/receipt|order_details)\// || p ~ /^order\/[^\/]*$/) return "cart"
    if (p ~ /^(order\/restaurant|order\/search|order\/pastOrders|order\/rtp|track_order)\//) return "menu and search"
    if (p ~ /^(account|login|review|notifications|loyalty|welcome|appRater|button|eat24HarderCutover|shortcuts|preferences|experiments|permissions|webContent|widgets|views|navigation|navigation2)\//) return "account"
    if (p ~ /^databinding\// || p ~ /^DataBinderMapperImpl/) return "bindings"
    if (p ~ /^[^\/]*$/ || p ~ /^(modules|startup|splash)\//) return "start"
    return "other app packages"
  }
  split(p, parts, "/")
  if (parts[2] ~ /^(json|search|payment|review|recommendation|loyalty|request|survey|clickstream|patternlibrary)$/) return "models B"
  return "models A"
}
{ n[area($0)]++; t++ }
END { for (k in n) printf "  %-20s %d\n", k, n[k]; printf "  %-20s %d\n", "total", t }' | sort
