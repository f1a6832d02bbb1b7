#!/usr/bin/env bash
# Makes the stand-in content server's key pair (127.0.0.1, localhost) and a trust store holding its
# certificate, which the test JVM trusts (see the surefire argLine). Only for the stand-in in stubs/.
set -euo pipefail
dir="$(cd "$(dirname "$0")/.." && pwd)/target/stub-server"
[ -f "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
keytool -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=localhost" -ext "SAN=IP:127.0.0.1,DNS:localhost" \
  -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -noprompt -alias stub -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.cer"
keytool -importcert -noprompt -alias stub -file "$dir/server.cer" \
  -keystore "$dir/truststore.p12" -storetype PKCS12 -storepass changeit
