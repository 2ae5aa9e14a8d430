#!/usr/bin/env bash
# Installs what a new machine lacks: Debian's aapt and framework-res.apk (for R and resources.ap_).
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
